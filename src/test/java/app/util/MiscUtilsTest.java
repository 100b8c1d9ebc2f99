/*
 * Java-side tests of the MiscUtils helpers. They cover an exception label built from a
 * RecyclerView, string builders that print null as "null", arithmetic helpers pinned at one input
 * each, and iterator and map helpers. Robolectric with a plain Application supplies the context
 * the RecyclerView needs.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.tutorials.adapter.TutorialAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.IntIterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The plain helpers of MiscUtils.kt, called from Java the way MyLinearLayout does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiscUtilsTest {
  @Test
  public void exceptionLabelIsAppendedWithAndWithoutAdapterAndLayout() {
    RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
    String bare = MiscUtils.appendExceptionLabel(view, new StringBuilder("x"));
    assertTrue(bare.startsWith("x androidx.recyclerview.widget.RecyclerView{"));
    // With no adapter and no layout manager, both print as null, followed by the context.
    assertTrue(bare.endsWith(", adapter:null, layout:null, context:" + view.getContext()));

    TutorialAdapter adapter = new TutorialAdapter();
    view.setAdapter(adapter);
    view.setLayoutManager(new LinearLayoutManager(view.getContext()));
    assertTrue(MiscUtils.appendExceptionLabel(view, new StringBuilder("x"))
        .endsWith(", adapter:" + adapter + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext()));
  }

  @Test
  public void stringHelpersKeepOrderAndSpellNullAsNull() {
    assertEquals("id-7", MiscUtils.newBuilderString("id-").append(7).toString());
    assertEquals("null", MiscUtils.newBuilderString(null).toString());
    assertEquals("a1b2c", MiscUtils.concatStrIntStrIntStr("a", 1, "b", 2, "c").toString());
    // "null" has 4 characters, and adding 1 gives 5.
    assertEquals(5, MiscUtils.lengthPlusInt(null, 1));
    StringBuilder builder = new StringBuilder("x");
    // The caller's builder is appended to in place, and its text is returned.
    assertEquals("x7;", MiscUtils.appendIntChar(builder, 7, ';'));
    assertEquals("x7;", builder.toString());
    // 255 is appended as lowercase hex.
    assertEquals("ff", MiscUtils.appendHexAndGet(255, new StringBuilder()));
  }

  @Test
  public void arithmeticFollowsTheDocumentedFormulas() {
    // Each formula is fixed by one point only, for example (2, 3, 4, 5) must give 50.
    assertEquals(50, MiscUtils.computeScaledOffset(2, 3, 4, 5));
    assertEquals(11, MiscUtils.scaleDivide(7, 3, 2, 1));
    assertEquals(65, MiscUtils.computeAffine(1, 2, 3, 4, 5));
    assertEquals(5.0f, MiscUtils.computeLerp(5f, 3f, 2f, 1f), 0f);
    assertEquals(1.0, MiscUtils.computeSinScaled(0, 9, 2, 9, 1), 0);
    // 0f and -0f compare equal as floats but differ in the sign bit, and their hashes must differ.
    assertNotEquals(MiscUtils.hashFloat(0f, 1, 3), MiscUtils.hashFloat(-0f, 1, 3));
    assertEquals(("Abc".hashCode() + 2) * 3, MiscUtils.hashMultiply("Abc", 2, 3));
  }

  @Test
  public void collectionHelpers() {
    // The range includes both ends, so 2..4 yields 2, 3 and 4; a reversed range yields nothing.
    IntIterator range = MiscUtils.intRangeIterator(2, 4);
    List<Integer> seen = new ArrayList<>();
    while (range.hasNext()) {
      seen.add(range.nextInt());
    }
    assertEquals(List.of(2, 3, 4), seen);
    assertTrue(!MiscUtils.intRangeIterator(4, 2).hasNext());

    Map<Object, ArrayList<Object>> map = new HashMap<>();
    ArrayList<Object> old = MiscUtils.putNewListInMap(map, "k");
    old.add(1);
    // A new empty list replaces whatever the key held, so old (holding 1) drops out of the map and
    // the linked-map copy also returns an empty list.
    ArrayList<Object> fresh = MiscUtils.putNewListInLinkedMap(new LinkedHashMap<>(map), "k");
    assertNotSame(old, MiscUtils.putNewListInMap(map, "k"));
    assertTrue(map.get("k").isEmpty() && fresh.isEmpty());

    HashMap<String, Integer> ints = new HashMap<>();
    // Arguments after the map are value-then-key pairs: 1→a, 2→b, 3→a, 4→c. The later 3 overwrites
    // a's 1.
    MiscUtils.putFourIntEntries(1, ints, "a", 2, "b", 3, "a", 4, "c");
    assertEquals(Map.of("a", 3, "b", 2, "c", 4), ints);
  }
}
