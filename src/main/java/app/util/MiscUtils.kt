// noImpl, cancelConsumed and KotlinNothingValueException are published but internal library API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("MiscUtils")

package app.util

import android.graphics.Canvas
import android.os.Parcel
import android.os.RemoteException
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewExceptionLabel
import com.applovin.impl.sdk.w
import com.appodeal.ads.utils.ActivityRule
import com.explorestack.protobuf.BinaryWriter
import com.explorestack.protobuf.CodedOutputStream
import com.explorestack.protobuf.DescriptorProtos
import com.explorestack.protobuf.GeneratedMessageV3
import com.explorestack.protobuf.LazyStringList
import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.adcom.AdcomProto
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzciz
import com.ironsource.mediationsdk.adunit.b.b_2
import com.ironsource.mediationsdk.adunit.b.d_2
import com.ironsource.mediationsdk.logger.IronLog
import com.my.target.e0_2
import com.yandex.mobile.ads.impl.ea1
import com.yandex.mobile.ads.impl.us0
import com.yandex.mobile.ads.impl.vs0
import com.yandex.mobile.ads.impl.xs0
import com.yandex.mobile.ads.impl.yd0
import com.yandex.mobile.ads.impl.zd0
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.KotlinNothingValueException
import kotlin.UByte
import kotlin.UByteArray
import kotlin.UInt
import kotlin.UIntArray
import kotlin.ULong
import kotlin.ULongArray
import kotlin.UShort
import kotlin.UShortArray
import kotlin.collections.IntIterator
import kotlin.math.sin
import kotlin.ranges.IntRange
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.sequences.Sequence
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.noImpl
import org.json.JSONObject

/**
 * Small top-level helpers that build strings by appending to a `StringBuilder` or by
 * concatenation, look up protobuf descriptor entries, apply a lambda to one element of a sequence
 * or array, fill maps, and pass values on to logging and ad SDK calls. No function keeps state of
 * its own: each result depends only on its arguments, the called library and, for
 * `currentTimeMillis`, the clock. Some functions accept parameters that their body never reads, so
 * only the arguments used in a body affect its result. Helpers that take a `StringBuilder` append
 * to the caller's builder and leave the added text in it.
 */
fun getDescriptorMessageType(i: Int): Any? =
    DescriptorProtos.getDescriptor().messageTypes[i]

/**
 * Appending a null `String` adds the text "null", so (null, 1, "x") gives "null1x". The builder is
 * returned unfinished, so callers can keep appending to it.
 */
fun concatStrIntStr(a: String?, i: Int, b: String?): StringBuilder =
    StringBuilder().append(a).append(i).append(b)

/**
 * Indexes the enum types of the Adcom file descriptor. An index outside that list throws
 * `IndexOutOfBoundsException`.
 */
fun getAdcomEnumType(i: Int): Any? =
    AdcomProto.getDescriptor().enumTypes[i]

fun concatStrIntStrIntStr(a: String?, i1: Int, b: String?, i2: Int, c: String?): StringBuilder =
    StringBuilder().append(a).append(i1).append(b).append(i2).append(c)

/**
 * The result comes from `zd0.a`, called with `availWidth`, `adiDrawable`, `pixelRatio`, the value
 * of `adResp.b()`, `adResp2` and `pixelRatio2`, in that order.
 */
fun resolveNativeAd(adResp: vs0, availWidthLabel: String?, availHeight: JSONObject, availHeightLabel: String?, availWidth: JSONObject, adiDrawable: String, pixelRatio: ea1, adResp2: vs0, pixelRatio2: Int): Any? =
    zd0.a(availWidth, adiDrawable, pixelRatio, adResp.b(), adResp2, pixelRatio2)

/**
 * The `Long` is appended in decimal, so ("id=", 42L, ";") gives "id=42;".
 */
fun concatStrLongStr(prefix: String?, id: Long, suffix: String?): StringBuilder =
    StringBuilder().append(prefix).append(id).append(suffix)

/**
 * `text[idx]` throws when `idx` is outside 0 until length. The lambda's return value is passed
 * back as is and need not be a `Boolean`.
 */
fun applyToCharAt(text: CharSequence, idx: Int, predicate: (Char) -> Any?): Any? =
    predicate(text[idx])

fun concatTwoStrings(prefix: String?, suffix: String?): StringBuilder =
    StringBuilder().append(prefix).append(suffix)

/**
 * Only `availWidthObj`, `availWidthKey`, the value of `instanceKey.b()` and `adiDrawableKey` reach
 * `yd0.a`.
 */
fun resolveObjectValue(key: String, static: String?, availHeightObj: JSONObject, availHeightKey: String?, instanceKey: vs0, instanceKeyName: String?, availWidthObj: JSONObject, availWidthKey: String, adiDrawableKey: vs0, fetcher: String?): Any =
    yd0.a(availWidthObj, availWidthKey, instanceKey.b(), adiDrawableKey)

fun concatThreeStrings(prefix: String?, middle: String?, suffix: String?): StringBuilder =
    StringBuilder().append(prefix).append(middle).append(suffix)

/**
 * An index outside the array throws `ArrayIndexOutOfBoundsException` before the lambda runs.
 */
fun applyToUByte(ubytes: UByteArray, idx: Int, predicate: (UByte) -> Any?): Any? =
    predicate(ubytes[idx])

fun concatFiveStrings(prefix: String?, m0: String?, s1: String?, m1: String?, s2: String?): StringBuilder =
    StringBuilder().append(prefix).append(m0).append(s1).append(m1).append(s2)

fun applyToUInt(uints: UIntArray, idx: Int, predicate: (UInt) -> Any?): Any? =
    predicate(uints[idx])

fun concatStrMarkerStr(prefix: String?, marker: SimpleTypeMarker?, suffix: String?): StringBuilder =
    StringBuilder().append(prefix).append(marker).append(suffix)

/**
 * `Int` addition wraps on overflow: `Int.MAX_VALUE + 1 + 0 + 0` gives `Int.MIN_VALUE`.
 */
fun sumFour(a: Int, b: Int, c: Int, d: Int): Int =
    a + b + c + d

/**
 * Any list already stored under `key` is replaced and drops out of the map. The returned list is
 * the one now in the map, so adding to it updates the entry. A replaced key keeps its original
 * position in the `LinkedHashMap` order.
 */
fun putNewListInLinkedMap(map: LinkedHashMap<Any, ArrayList<Any>>, key: Any): ArrayList<Any> {
    val list = ArrayList<Any>()
    map[key] = list
    return list
}

fun applyToULong(values: ULongArray, idx: Int, predicate: (ULong) -> Any?): Any? =
    predicate(values[idx])

/**
 * Same as `putNewListInLinkedMap` for any mutable map: an existing entry for `key` is overwritten
 * by the new empty list.
 */
fun putNewListInMap(map: MutableMap<Any, ArrayList<Any>>, key: Any): ArrayList<Any> {
    val list = ArrayList<Any>()
    map[key] = list
    return list
}

fun applyToUShort(ushorts: UShortArray, idx: Int, predicate: (UShort) -> Any?): Any? =
    predicate(ushorts[idx])

/**
 * Returns a mutable `HashMap` that starts with exactly one entry.
 */
fun newSingletonMap(key: String, value: String): HashMap<String, String> {
    val m = HashMap<String, String>()
    m[key] = value
    return m
}

/**
 * `len` only sets the initial capacity and neither pads nor truncates: (2, "ab", 7) gives "ab7". A
 * negative `len` throws `NegativeArraySizeException`.
 */
fun buildStringWithCapacity(len: Int, fmt: String?, num: Int): String =
    StringBuilder(len).append(fmt).append(num).toString()

/**
 * Writes the element at `idx` in its stored raw form under `fieldNumber`. The return value is just
 * `fs + computeFullSize` and does not depend on how many bytes were written. An `IOException` from
 * the stream propagates to the caller.
 */
@Throws(IOException::class)
fun writeRawStringField(list: LazyStringList, idx: Int, output: CodedOutputStream, fieldNumber: Int, fs: Int, computeFullSize: Int): Int {
    GeneratedMessageV3.writeString(output, fieldNumber, list.getRaw(idx))
    return fs + computeFullSize
}

fun buildStringFive(len: Int, fieldPrefix: String?, fx: Int, term: String?, suffix: Int): String =
    StringBuilder(len).append(fieldPrefix).append(fx).append(term).append(suffix).toString()

/**
 * Only returns the iterator: no element is visited here, and neither the lambda nor `flushAfter`
 * is used.
 */
fun iterateIterable(range: Iterable<*>, iterableName: String?, callVisitStructFields: (Any?) -> Any?, flushAfter: String?): Iterator<*> =
    range.iterator()

fun buildStringWithLong(len: Int, fieldPrefix: String?, id: Long, suffix: String?): String =
    StringBuilder(len).append(fieldPrefix).append(id).append(suffix).toString()

fun iterateSequence(it: Sequence<*>, sequenceName: String?, callVisitStructFields: (Any?) -> Any?, flushAfter: String?): Iterator<*> =
    it.iterator()

fun buildStringThree(len: Int, fmt: String?, br: String?, pretty: String?): String =
    StringBuilder(len).append(fmt).append(br).append(pretty).toString()

/**
 * `noImpl` has type `Nothing` and throws, so a call to this function ends in that exception.
 */
internal fun throwNoImplementation(): KotlinNothingValueException {
    noImpl()
    return KotlinNothingValueException()
}

/**
 * `Integer.toHexString` prints the value as unsigned, so 255 appends "ff" and -1 appends
 * "ffffffff".
 */
fun appendHexAndGet(imageLength: Int, stringBuilder: StringBuilder): String {
    return stringBuilder.append(Integer.toHexString(imageLength)).toString()
}

/**
 * `IntRange` includes both ends: (2, 4) yields 2, 3 and 4. When `start` is greater than `end`, it
 * yields nothing.
 */
fun intRangeIterator(start: Int, end: Int): IntIterator {
    return IntRange(start, end).iterator()
}

fun appendExceptionLabel(adView: RecyclerView, value: StringBuilder): String {
    return value.append(RecyclerViewExceptionLabel.of(adView)).toString()
}

/**
 * The result is whatever `us0.c()` returns; none of the arguments reach that call.
 */
fun getDefaultHandlerC(mediationRequest: String, pixelRatio: String?, imageParam: JSONObject, imageParamLabel: String?, themParam: vs0, themParamLabel: String?): Function1<*, *> =
    us0.c()

fun appendSimpleName(str: Class<*>, stringBuilder: StringBuilder, fs: String?): String {
    stringBuilder.append(str.simpleName)
    stringBuilder.append(fs)
    return stringBuilder.toString()
}

fun getDefaultHandlerD(mediationRequest: String, pixelRatio: String?, imageParam: JSONObject, imageParamLabel: String?, themParam: vs0, themParamLabel: String?): Function1<*, *> =
    us0.d()

/**
 * A null prefix becomes "null": (null, 3) gives "null3".
 */
fun concatStrInt(prefix: String?, count: Int): String =
    prefix + count

fun getDefaultHandlerE(mediationRequest: String, pixelRatio: String?, imageParam: JSONObject, imageParamLabel: String?, themParam: vs0, themParamLabel: String?): Function1<*, *> =
    us0.e()

/**
 * For (2, 3, 1, 4) the result is (2*3 + 1)*4 = 28. `Int` overflow wraps silently.
 */
fun computeScaledOffset(feetValue: Int, rawWidth: Int, desiredWidth: Int, base: Int): Int =
    (feetValue * rawWidth + desiredWidth) * base

/**
 * Adds one segment to `classId`: the child of "a.b" named "c" is "a.b.c".
 */
fun childFqName(name: String, classId: FqName, suffix: String?): FqName {
    return classId.child(Name.identifier(name))
}

fun concatStrIntStrAlt(c: String?, skippedCount: Int, s: String?): String =
    c + skippedCount + s

/**
 * Pops the canvas save stack down to `saveCount`. `Canvas` throws `IllegalArgumentException` when
 * `saveCount` is less than 1.
 */
fun restoreCanvasCount(markerStart: Int, canvas: Canvas, saveCount: Int, markerEnd: Int) {
    canvas.restoreToCount(saveCount)
}

fun concatStrIntStrInt(prefix: String?, code: Int, suffix: String?, imageLength: Int): String =
    prefix + code + suffix + imageLength

/**
 * `headerLen` only sizes the builder. The logged text is `prefix` followed by `value` in decimal.
 */
fun logWarningBuilder(headerLen: Int, prefix: String?, value: Int, tag: String?) {
    android.util.Log.w(tag, StringBuilder(headerLen).append(prefix).append(value).toString())
}

fun concatStrIntStrIntStr2(prefix: String?, capacityH: Int, suffix: String?, imageLength: Int, s: String?): String =
    prefix + capacityH + suffix + imageLength + s

/**
 * Returns the length without calling the lambda or reading any character.
 */
fun charSequenceLength(adView: CharSequence, retrievedAdview: String?, predicate: (Char) -> Any?, description: String?): Int =
    adView.length

fun concatStrLong(prefix: String?, id: Long): String =
    prefix + id

fun logWarningExoPlayer(columnSize: Int, prefix: String?, errors: Int, tag: String?) {
    com.google.android.exoplayer2.util.Log.w(tag, StringBuilder(columnSize).append(prefix).append(errors).toString())
}

fun concatStrLongStrAlt(a: String?, id: Long, b: String?): String =
    a + id + b

/**
 * The entries are stored in argument order, so when two keys are equal the later value wins: if
 * `key1` equals `key3`, the map keeps `objO`.
 */
fun putFourIntEntries(bmX: Int, map: HashMap<String, Int>, key1: String, bmY: Int, key2: String, objO: Int, key3: String, aNew: Int, key4: String) {
    map[key1] = bmX
    map[key2] = bmY
    map[key3] = objO
    map[key4] = aNew
}

fun concatFragment(newIdString: String?, fragment: androidx.fragment.app.Fragment?, str: String?): String =
    newIdString + fragment + str

/**
 * Each value comes before its key in the parameter list, and equal keys keep the last value
 * stored.
 */
fun putFourIntEntriesCopy(numberOfIntersections: Int, map: HashMap<String, Int>, kNumberOfIntersections: String, orderText: Int, change: String, s: Int, key4: String, radius: Int, key5: String) {
    map[kNumberOfIntersections] = numberOfIntersections
    map[change] = orderText
    map[key4] = s
    map[key5] = radius
}

fun concatFile(fileUri: String?, file: File?): String =
    fileUri + file

/**
 * Cancels the channel and passes `throwable` along as the cancellation cause; a null `throwable`
 * cancels without one.
 */
fun cancelConsumedChannel(enclosingAppLifecycleEventInfo: Int, triggeredEvent: ReceiveChannel<*>, throwable: Throwable?, trigger: Int) {
    triggeredEvent.cancelConsumed(throwable)
}

/**
 * `sin` takes radians: with `x1 = PI/2`, scale 2 and offset 1, the result is 3.0.
 */
fun computeSinScaled(x1: Double, y1: Double, scale: Double, k: Double, offset: Double): Double {
    return sin(x1) * scale + offset
}

/**
 * `StringBuffer` gives the same text as `StringBuilder` here; a null `file` appends "null".
 */
fun concatFileWithSuffix(fileUri: String?, file: File?, suffix: String?): String =
    StringBuffer().append(fileUri).append(file).append(suffix).toString()

/**
 * `BinaryWriter` fills its buffer from the end, so writing the length and then the tag gives
 * tag-then-length in the output, the layout of a length-delimited field. With 15 bytes written and
 * `mapIndex` 10, the length is 5.
 */
fun writeLengthPrefixedTag(writer: BinaryWriter, mapIndex: Int, fieldNumber: Int, wireType: Int) {
    writer.writeVarint32(writer.totalBytesWritten - mapIndex)
    writer.writeTag(fieldNumber, wireType)
}

/**
 * (5 - 1)*0.5 + 2 gives 4.0.
 */
fun computeLerp(a: Float, b: Float, t1: Float, t2: Float): Float =
    (a - b) * t1 + t2

fun concatObject(prefix: String?, obj: Any?): String =
    prefix + obj

/**
 * Stores the value of `d.a_2(offset, pixelRatio)` under `adari`, replacing any earlier value for
 * that key.
 */
fun putNewAdapterEntry(d: d_2, offset: Int, pixelRatio: Int, adData: MutableMap<b_2, Any?>, adari: b_2) {
    adData[adari] = d.a_2(offset, pixelRatio)
}

/**
 * `toString()` on a null prefix gives "null", so (null, 2) gives 4 + 2 = 6.
 */
fun lengthPlusInt(prefix: String?, count: Int): Int =
    prefix.toString().length + count

/**
 * `a` becomes the builder's initial content, and a null `b` appends "null".
 */
fun concatTwo(a: String, b: String?): String =
    StringBuilder(a).append(b).toString()

fun logWarningConcat(prefix: String?, skipLockedMessage: Int, tag: String?) {
    android.util.Log.w(tag, prefix + skipLockedMessage)
}

fun logInfoBuilder(header: String, middle: String?, message: String?, tag: String?) {
    com.ironsource.sdk.utils.Logger.i(tag, StringBuilder(header).append(middle).append(message).toString())
}

/**
 * Multiplies before dividing, so truncation applies to the product: 7 * 3 / 2 + 1 = 11. The
 * product can overflow, and a divisor of 0 throws ArithmeticException.
 */
fun scaleDivide(trianglesB: Int, trianglesA: Int, divisor: Int, base: Int): Int =
    trianglesB * trianglesA / divisor + base

fun logDebugMessage(tag: String?, message: String?) {
    e0_2.a(tag + message)
}

fun checkNonNullParams(obj: String, rangeStart: String?, obj2: JSONObject, sdkParamObj2: String?, adParams: vs0, networkParams: String?) {
    // Only the non-null parameter checks are performed.
}

fun joinStrings(a: String?, b: String?): String =
    a + b

/**
 * `w1.b` receives `label` and the two strings joined.
 */
fun sendConcatenatedMessage(prefix: String?, suffix: String?, w1: w, label: String?) {
    w1.b(label, prefix + suffix)
}

fun appendStrCharStr(stringBuilder: StringBuilder, str: String?, c: Char, suffix: String?) {
    stringBuilder.append(str)
    stringBuilder.append(c)
    stringBuilder.append(suffix)
}

fun concatThree(a: String?, b: String?, c: String?): String =
    a + b + c

fun logWarningTwo(prefix: String?, first: String?, tag: String?) {
    android.util.Log.w(tag, prefix + first)
}

fun appendStrLongStr(stringBuilder: StringBuilder, str: String?, value: Long, suffix: String?) {
    stringBuilder.append(str)
    stringBuilder.append(value)
    stringBuilder.append(suffix)
}

fun concatFive(prefix: String?, m0: String?, s2: String?, suffixM0: String?, suffix: String?): String =
    prefix + m0 + s2 + suffixM0 + suffix

/**
 * The builder is not cleared after logging, so the appended text stays in the caller's builder.
 */
fun logVerboseBuilder(stringBuilder: StringBuilder, str: String?, stubPassLocalized: String?, ironLog: IronLog) {
    stringBuilder.append(str)
    stringBuilder.append(stubPassLocalized)
    ironLog.verbose(stringBuilder.toString())
}

fun appendIntChar(stringBuilder: StringBuilder, value: Int, c: Char): String {
    stringBuilder.append(value)
    stringBuilder.append(c)
    return stringBuilder.toString()
}

fun appendThreeStrings(stringBuilder: StringBuilder, str: String?, smallString: String?, str2: String?) {
    stringBuilder.append(str)
    stringBuilder.append(smallString)
    stringBuilder.append(str2)
}

fun appendIntStr(stringBuilder: StringBuilder, value: Int, str: String?): String {
    stringBuilder.append(value)
    stringBuilder.append(str)
    return stringBuilder.toString()
}

fun appendFourStrings(stringBuilder: StringBuilder, str: String?, temp: String?, temp2: String?, temp3: String?) {
    stringBuilder.append(str)
    stringBuilder.append(temp)
    stringBuilder.append(temp2)
    stringBuilder.append(temp3)
}

fun appendLongChar(stringBuilder: StringBuilder, timestamp: Long, c: Char): String {
    stringBuilder.append(timestamp)
    stringBuilder.append(c)
    return stringBuilder.toString()
}

/**
 * `body.message` may be null, in which case "null" is appended and logged.
 */
fun logErrorMessage(body: Throwable, stringBuilder: StringBuilder) {
    stringBuilder.append(body.message)
    e0_2.a(stringBuilder.toString())
}

fun appendLongStr(stringBuilder: StringBuilder, value: Long, str: String?): String {
    stringBuilder.append(value)
    stringBuilder.append(str)
    return stringBuilder.toString()
}

/**
 * `toString()` on a `Throwable` gives the class name, followed by the message when there is one.
 */
fun logErrorToString(body: Throwable, stringBuilder: StringBuilder) {
    stringBuilder.append(body.toString())
    e0_2.b(stringBuilder.toString())
}

fun appendStrChar(stringBuilder: StringBuilder, str: String?, c: Char): String {
    stringBuilder.append(str)
    stringBuilder.append(c)
    return stringBuilder.toString()
}

/**
 * Reads the bit or bits that `field` describes out of the packed `flags` int.
 */
fun readBooleanFlag(field: Flags.BooleanFlagField, flags: Int, resultName: String?): Boolean =
    field.get(flags)

fun appendStrTwoChars(stringBuilder: StringBuilder, str: String?, c: Char, c2: Char): String {
    stringBuilder.append(str)
    stringBuilder.append(c)
    stringBuilder.append(c2)
    return stringBuilder.toString()
}

/**
 * "a".hashCode() is 97, so ("a", 1, 31) gives (97 + 1)*31 = 3038. `Int` overflow wraps.
 */
fun hashMultiply(className: String, index: Int, listOffsetHash: Int): Int =
    (className.hashCode() + index) * listOffsetHash

fun appendTwoStrings(stringBuilder: StringBuilder, str: String?, smallString: String?): String {
    stringBuilder.append(str)
    stringBuilder.append(smallString)
    return stringBuilder.toString()
}

/**
 * ("abc", 2, 3) gives 3 + 2 + 3 = 8.
 */
fun lengthSum(fmt: String, mul: Int, add: Int): Int =
    fmt.length + mul + add

/**
 * (1, 2, 3, 4, 5) gives ((1 + 2)*3 + 4)*5 = 65.
 */
fun computeAffine(col3: Int, currentColSpanHead: Int, lastColSpan: Int, trianglesB3: Int, factor: Int): Int =
    ((col3 + currentColSpanHead) * lastColSpan + trianglesB3) * factor

/**
 * `toUInt` keeps the bit pattern, so -1 becomes `UInt.MAX_VALUE` and the sum wraps: 5u plus -1
 * gives 4u.
 */
fun addUInt(patternPos: UInt, offsetMonth: Int): UInt {
    return patternPos + offsetMonth.toUInt()
}

fun appendThreeStringsAndGet(stringBuilder: StringBuilder, str: String?, smallString: String?, str2: String?): String {
    stringBuilder.append(str)
    stringBuilder.append(smallString)
    stringBuilder.append(str2)
    return stringBuilder.toString()
}

/**
 * Milliseconds since the Unix epoch, the same value as `System.currentTimeMillis()`.
 */
fun currentTimeMillis(): Long =
    Date().getTime()

fun appendFourStringsAndGet(stringBuilder: StringBuilder, str: String?, temp: String?, temp2: String?, temp3: String?): String {
    stringBuilder.append(str)
    stringBuilder.append(temp)
    stringBuilder.append(temp2)
    stringBuilder.append(temp3)
    return stringBuilder.toString()
}

/**
 * The returned `RemoteException` has no message or cause, so `errorMsg` and `ex` reach only
 * `zzciz.zzh`. The caller has to throw the result itself.
 */
fun remoteFailure(errorMsg: String, ex: Throwable): RemoteException {
    zzciz.zzh(errorMsg, ex)
    return RemoteException()
}

fun appendListChar(stringBuilder: StringBuilder, list: List<*>?, c: Char): String {
    stringBuilder.append(list)
    stringBuilder.append(c)
    return stringBuilder.toString()
}

/**
 * Builds the request by calling `a(uri)` on a fresh builder.
 */
fun newAdColonyRequest(uri: String): com.adcolony.sdk.e0_2.a_2 =
    com.adcolony.sdk.e0_2.a_2().a(uri)

fun appendLocalizedMessage(exception: Throwable, stringBuilder: StringBuilder): String {
    stringBuilder.append(exception.localizedMessage)
    return stringBuilder.toString()
}

fun newAdColonyRequestPair(uri: String, arg: String): com.adcolony.sdk.e0_2.a_2 =
    com.adcolony.sdk.e0_2.a_2().a(uri).a(arg)

fun newBuilderChar(debugLogTag: Char): StringBuilder =
    StringBuilder().append(debugLogTag)

/**
 * `toMillis` saturates at `Long.MAX_VALUE` instead of overflowing. (SECONDS, 2, key) stores 2000
 * under the key.
 */
fun makeMillisParam(unit: TimeUnit, amount: Long, paramKey: String): com.applovin.impl.sdk.c.b_2<Long> =
    com.applovin.impl.sdk.c.b_2.a(paramKey, unit.toMillis(amount))

fun newBuilderCapacityStr(len: Int, fmt: String?): StringBuilder =
    StringBuilder(len).append(fmt)

fun buildActivityRule(name: String): ActivityRule =
    ActivityRule.Builder(name).build()

fun newBuilderFive(lenMax: Int, prefix: String?, header: Int, suffix: String?, message: Int): StringBuilder =
    StringBuilder(lenMax).append(prefix).append(header).append(suffix).append(message)

/**
 * `toBits` gives the IEEE 754 pattern, so (1.0f, 0, 1) gives 1065353216. Every NaN maps to one
 * pattern.
 */
fun hashFloat(f: Float, offset: Int, multiplier: Int): Int =
    (f.toBits() + offset) * multiplier

fun newBuilderLong(len: Int, fmt: String?, offset: Long, str: String?): StringBuilder =
    StringBuilder(len).append(fmt).append(offset).append(str)

/**
 * `obj1` is copied into the builder, then `obj2` is merged in, so a key present in both takes
 * `obj2`'s value. `buildPartial` skips the initialization check.
 */
fun mergeStructs(obj1: Struct, obj2: Struct): Struct =
    Struct.newBuilder(obj1).mergeFrom(obj2).buildPartial()

fun newBuilderFourStrings(len: Int, fmt: String?, gen: String?, name: String?, other: String?): StringBuilder =
    StringBuilder(len).append(fmt).append(gen).append(name).append(other)

/**
 * The parcel is recycled after the binder is read, so the caller must not use it after this call.
 */
fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
    val w = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    parcel.recycle()
    return w
}

fun newBuilderString(id: String?): StringBuilder =
    StringBuilder().append(id)

/**
 * Returns `adResp.b()`; the other arguments do not affect the result.
 */
fun getAdResponseField(adResp: vs0, availWidthLabel: String?, availHeight: JSONObject, availHeightLabel: String?): xs0 =
    adResp.b()

/**
 * Computes the size of the raw entry at index without a tag and adds mode. The entry is
 * read raw, so a ByteString entry is not decoded.
 */
fun computeStringSize(list: LazyStringList, index: Int, mode: Int): Int =
    GeneratedMessageV3.computeStringSizeNoTag(list.getRaw(index)) + mode
