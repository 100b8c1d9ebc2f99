/*
 * Unpacks each AAR under target/aar/all, copying its jar classes out and rewriting its resource
 * XML, while gathering @+id names and each library's R.txt symbols into the shared static ids and
 * libSymbols collections. The ids then become a generated values file, and one aapt run compiles
 * the app and library resources with the assets into a resource apk, R sources and a text symbol
 * table. writeLibraryRs reads that table to give each other library package its own R class, so it
 * must run after aapt. Last it writes the test properties naming the manifest, the apk and the app
 * package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (generate-sources; run from the project root as `java tools/AarPrep.java`).
 * Takes the AARs maven-dependency-plugin copied to target/aar/{main,all} and:
 * puts their classes on the classpath (target/classes; test-only AARs: target/test-classes),
 * adapts their resources to Debian's aapt (API 29 framework), runs aapt (R classes, resource apk
 * with the assets) and writes Robolectric's com/android/tools/test_config.properties.
 */
public class AarPrep {
  /**
   * Also kept out of libSymbols, since aapt writes this package's R itself.
   */
  static final String APP_PACKAGE = "com.horrorice.drawmeat";
  /** Packages that get aapt's full R (the app code reads its own ids through them). */
  static final String EXTRA_PACKAGES = "com.bytedance:com.appodeal.ads";
  /**
   * Passed to aapt as -I, the platform resources every package is linked against.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * A folder such as values-v31 is dropped, values-v28 is kept.
   */
  static final int MAX_API = 29;

  static final Path T = Paths.get("target"), AARS = T.resolve("aar"), RES = T.resolve("aar-res"),
      RDIR = T.resolve("generated-sources/r"), SYMBOLS = T.resolve("aapt"), APK = T.resolve("resources.ap_"),
      MANIFEST = Paths.get("src/main/AndroidManifest.xml"), APP_RES = Paths.get("src/main/res"),
      ASSETS = Paths.get("src/main/assets");
  /**
   * VERSION needs a dash or the end after the number, so it reads 21 from values-v21 or
   * layout-v21-land.
   */
  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)"),
      VERSION = Pattern.compile("-v(\\d+)(?=-|$)"),
      ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>");

  /**
   * A TreeSet, so the generated ids file is sorted and free of duplicates.
   */
  static final Set<String> ids = new TreeSet<>();
  /**
   * Two AARs with the same manifest package have their symbols merged into one set.
   */
  static final Map<String, Set<String>> libSymbols = new TreeMap<>(); // package -> "type name"

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    // Clears earlier output so nothing from a removed AAR remains; the class folders are not
    // cleared.
    for (Path p : List.of(RES, RDIR, SYMBOLS)) delete(p);
    Set<String> main = list(AARS.resolve("main"));
    List<String> all = new ArrayList<>(list(AARS.resolve("all")));
    List<Path> resDirs = new ArrayList<>();
    for (String rel : all) {
      // An AAR present under all but not under main is test-only, so its classes go to
      // test-classes.
      Path classes = T.resolve(main.contains(rel) ? "classes" : "test-classes");
      Path res = RES.resolve(rel.replaceAll("\\.aar$", ""));
      // Only AARs that yield resources add an -S folder.
      if (unpack(AARS.resolve("all").resolve(rel), classes, res)) resDirs.add(res);
    }
    // App resources are only scanned for ids, never rewritten.
    if (Files.isDirectory(APP_RES)) scanIds(APP_RES);
    Path idsDir = RES.resolve("zz-ids/values");
    Files.createDirectories(idsDir);
    Files.writeString(idsDir.resolve("ids.xml"), ids.stream()
        .map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n")
        .collect(Collectors.joining("", "<resources>\n", "</resources>\n")));
    // Created so the -A argument always names an existing folder.
    Files.createDirectories(ASSETS);
    Files.createDirectories(RDIR);
    Files.createDirectories(SYMBOLS);

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", MANIFEST.toString(), "-I", FRAMEWORK));
    // App resources come first, and aapt lets the leftmost -S folder win where a resource is
    // defined twice.
    if (Files.isDirectory(APP_RES)) cmd.addAll(List.of("-S", APP_RES.toString()));
    for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
    cmd.addAll(List.of("-S", idsDir.getParent().toString(), "-A", ASSETS.toString(), "-J", RDIR.toString(),
        "-F", APK.toString(), "--output-text-symbols", SYMBOLS.toString(), "--extra-packages", EXTRA_PACKAGES));
    // Errors are merged into stdout and all output is read before waitFor, so a full pipe cannot
    // stall aapt.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      System.err.println(out + "\naapt failed: " + String.join(" ", cmd));
      System.exit(1);
    }
    // Must follow aapt, as it reads the R.txt that aapt just wrote.
    writeLibraryRs();

    Path cfg = T.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + MANIFEST.toAbsolutePath() + "\nandroid_resource_apk="
        + APK.toAbsolutePath() + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    // The second count is of library packages, not of AARs.
    System.out.printf("AarPrep: %d AARs, %d library R classes, %d ms%n", all.size(), libSymbols.size(),
        System.currentTimeMillis() - t0);
  }

  /** Extracts an AAR's classes into classesDir and its (fixed) resources into resDir; true if it has resources. */
  static boolean unpack(Path aar, Path classesDir, Path resDir) throws IOException {
    boolean hasRes = false;
    String pkg = null;
    List<String> symbols = new ArrayList<>();
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        // Matches classes.jar and jars directly inside libs, not jars in deeper folders.
        if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) {
          extractJar(z.getInputStream(e), classesDir);
        } else if (n.equals("AndroidManifest.xml")) {
          // If no package attribute is found, pkg stays null and the AAR gets no library R.
          Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text(z, e));
          if (m.find()) pkg = m.group(1);
        } else if (n.equals("R.txt")) {
          for (String line : text(z, e).split("\n")) {
            String[] f = line.trim().split(" ");
            // A line such as "int string app_name 0x7f0e001b" is kept as "string app_name"; lines
            // with fewer than three fields are skipped.
            if (f.length >= 3) symbols.add(f[1] + " " + f[2]);
          }
        } else if (n.startsWith("res/") && n.split("/").length == 3 && !tooNew(n.split("/")[1])) {
          Path dest = resDir.resolve(n.substring(4));
          Files.createDirectories(dest.getParent());
          if (n.endsWith(".xml")) Files.writeString(dest, fix(text(z, e)));
          else try (InputStream in = z.getInputStream(e)) { Files.copy(in, dest); }
          hasRes = true;
        }
      }
    }
    // The app package and the extra packages are skipped because aapt already gives them a full R.
    if (pkg != null && !symbols.isEmpty() && !pkg.equals(APP_PACKAGE)
        && !Arrays.asList(EXTRA_PACKAGES.split(":")).contains(pkg))
      libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(symbols);
    return hasRes;
  }

  static void extractJar(InputStream jar, Path dir) throws IOException {
    ZipInputStream zin = new ZipInputStream(jar);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      // The jar manifest is skipped; a class already extracted from an earlier AAR is overwritten.
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF")) continue;
      Path dest = dir.resolve(n);
      Files.createDirectories(dest.getParent());
      Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** Resource folders for API levels above the framework aapt knows are dropped. */
  static boolean tooNew(String folder) {
    // Example: values-v31 gives 31 > 29, true; plain values has no match, false.
    Matcher m = VERSION.matcher(folder);
    return m.find() && Integer.parseInt(m.group(1)) > MAX_API;
  }

  /** Rewrites what Debian's aapt cannot read; collects the @+id names. */
  static String fix(String s) {
    // Ids are collected from the text before it is rewritten.
    collectIds(s);
    s = s.replaceAll("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
    // Strips format from attr declarations naming android: attributes; quoteReplacement keeps any
    // $ or \ in the tag literal.
    s = ANDROID_ATTR.matcher(s).replaceAll(m -> Matcher.quoteReplacement(
        m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
    // The framework apk given to aapt has no lStar, so both its declarations and its uses are
    // removed.
    s = s.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "").replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
    // Example: <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
    // name="w">50%</item>.
    return s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
  }

  static void collectIds(String s) {
    Matcher m = PLUS_ID.matcher(s);
    while (m.find()) ids.add(m.group(1));
  }

  static void scanIds(Path dir) throws IOException {
    try (Stream<Path> files = Files.walk(dir)) {
      // A for loop over the stream's iterator lets the IOException from readString propagate,
      // which a lambda could not throw.
      for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator)
        collectIds(Files.readString(f));
    }
  }

  /** Per library package an R with only that AAR's symbols, valued from the app's R.txt. */
  static void writeLibraryRs() throws IOException {
    Map<String, String> app = new HashMap<>(); // "type name" -> declaration
    for (String line : Files.readAllLines(SYMBOLS.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length < 4) continue;
      // "int[] styleable Foo { 0x1, 0x2 }" gives "int[] Foo = { 0x1, 0x2 };", while "int id foo
      // 0x7f010001" gives "int foo = 0x7f010001;".
      String decl = f[0].equals("int[]") ? "int[] " + f[2] + " = " + f[3].replace("}", "};")
          : "int " + f[2] + " = " + f[3] + ";";
      app.put(f[1] + " " + f[2], decl);
    }
    // android:lStar (API 31) was dropped from the styleables: alias its index to the app-attr lStar.
    for (String k : new ArrayList<>(app.keySet()))
      if (k.startsWith("styleable ") && k.endsWith("_lStar") && !k.endsWith("_android_lStar"))
        app.putIfAbsent(k.replace("_lStar", "_android_lStar"),
            app.get(k).replaceFirst("_lStar =", "_android_lStar ="));
    // A library symbol missing from the app's R.txt, e.g. from a dropped folder, is left out; the
    // TreeMap sorts the inner classes by type.
    for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
      Map<String, List<String>> byType = new TreeMap<>();
      for (String sym : lib.getValue()) {
        String decl = app.get(sym);
        if (decl != null) byType.computeIfAbsent(sym.split(" ")[0], k -> new ArrayList<>()).add(decl);
      }
      StringBuilder b = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
      byType.forEach((type, decls) -> {
        b.append("  public static final class ").append(type).append(" {\n");
        decls.forEach(d -> b.append("    public static final ").append(d).append('\n'));
        b.append("  }\n");
      });
      // The R.java path follows the package, e.g. a.b becomes a/b/R.java under RDIR.
      Path f = RDIR.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, b.append("}\n"));
    }
  }

  static String text(ZipFile z, ZipEntry e) throws IOException {
    try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
  }

  /**
   * A missing folder gives an empty set; otherwise relative paths in sorted order, so AARs are
   * always unpacked in the same order.
   */
  static Set<String> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return new TreeSet<>();
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).map(p -> dir.relativize(p).toString())
          .collect(Collectors.toCollection(TreeSet::new));
    }
  }

  static void delete(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their folders.
      for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
    }
  }
}
