/*
 * Prepares a Maven-built Android project for compiling and Robolectric tests by turning AAR
 * dependencies into plain class directories and aapt v1 inputs. main runs a fixed order of phases.
 * It unpacks each AAR and extracts its classes, remapping support-library names through jetify,
 * and collects library res trees, macros and R.txt symbols. It then rewrites the resources with
 * fixRes and runs aapt once over the app and library resource directories. Last, it writes
 * per-library R classes and BuildConfig from aapt's output, plus the Robolectric config. Static
 * state links the phases: unzip fills DEFINED and jetify fills UNMAPPED during extraction, and
 * MACROS must hold every collected macro before any fixRes call expands one.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.w3c.dom.*;

/**
 * Build step for an Android app built with plain Maven (no Gradle, no Android SDK).
 * Run with the JDK's single-file source launcher (java AndroidPrep.java ...), ASM on the classpath.
 *
 *  1. unpacks every AAR of the main classpath into target/aar/NAME/, and its classes.jar + libs/*.jar
 *     into target/classes (so javac, kotlinc and surefire see them with no extra classpath plumbing);
 *     AARs only on the test classpath go to target/test-classes;
 *     classes still linked against the old support library are remapped to androidx (mini "jetifier");
 *  2. copies each AAR's res/ to target/aar/NAME/res-aapt1, rewritten so that aapt v1 (Android 10) takes it;
 *  3. runs aapt: R.java (final ids) for the app package + R.txt + target/resources.ap_ (binary resources
 *     and assets, read by Robolectric); then an R.java per library package, from the library's R.txt
 *     names and the final R.txt values; and PACKAGE.BuildConfig;
 *  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
 *
 * Arguments: basedir buildDir aarMainList aarTestList
 * System properties (optional): android.package (R package, if the manifest has no package=),
 *   android.minSdk / android.targetSdk (if the manifest has no <uses-sdk>), android.versionCode,
 *   android.versionName, android.debug (for the generated BuildConfig), android.aapt, android.frameworkRes.
 */
@SuppressWarnings("deprecation")
public class AndroidPrep {
    /**
     * fixRes drops resource directories whose version qualifier is above this, because aapt links
     * against this framework-res. For example, values-v31 is skipped and values-v21 is kept.
     */
    static final int FRAMEWORK_API = 29; // Debian's framework-res.apk is Android 10
    static final String FRAMEWORK_RES = System.getProperty("android.frameworkRes", "/usr/share/android-framework-res/framework-res.apk");
    static final String AAPT = System.getProperty("android.aapt", "aapt");
    /**
     * fixValues removes these attrs from every declare-styleable, because the framework-res used
     * does not define them.
     */
    static final Set<String> MISSING_ANDROID_ATTRS = Set.of("android:lStar"); // newer than API 29
    /**
     * Ordered table read by jetify, where the first match wins. A key without a trailing slash
     * matches that exact class and its nested classes ($). A key ending in / renames everything
     * under that package.
     */
    static final Map<String, String> JETIFY = new LinkedHashMap<>();
    static {
        JETIFY.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        JETIFY.put("android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter");
        JETIFY.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        JETIFY.put("android/support/annotation/", "androidx/annotation/");
    }

    /**
     * Expects four arguments. The two list files may be absent, in which case readList returns an
     * empty list.
     */
    public static void main(String[] a) throws Exception {
        long t0 = System.currentTimeMillis();
        Path base = Paths.get(a[0]).toAbsolutePath(), build = Paths.get(a[1]).toAbsolutePath();
        List<Path> main = readList(Paths.get(a[2])), test = readList(Paths.get(a[3]));
        // An AAR on both lists counts as main only, so its classes are written once, into
        // target/classes.
        test.removeAll(main);
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        Path aarDir = build.resolve("aar");
        // library classes are unzipped into the output dirs: start them afresh so that no class of an
        // AAR version no longer on the classpath lingers (javac/kotlinc then rebuild the app's classes)
        deleteTree(classes);
        deleteTree(testClasses);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // Becomes aapt's -S list in this order: the app's src/main/res first, then each library's
        // res-aapt1 in classpath order.
        List<String> resDirs = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>(); // library package -> symbols its classes may use
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) resDirs.add(appRes.toString());
        // Macro name to value, merged over all main AARs; a later AAR overwrites a name an earlier
        // one defined.
        Map<String, String> macros = new HashMap<>();
        List<Path> libRes = new ArrayList<>();
        Path mergedAssets = build.resolve("merged-assets");
        deleteTree(mergedAssets);
        Files.createDirectories(mergedAssets);
        // App assets are copied first, and copyTree is called here without overwrite. So an app
        // asset beats a library asset with the same path, and among libraries the first on the
        // classpath wins.
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), mergedAssets, false);

        for (Path aar : main) {
            Path dir = unpack(aar, aarDir);
            extractClasses(dir, classes);
            Path res = dir.resolve("res"), rtxt = dir.resolve("R.txt");
            // A res tree holding only directories adds no -S directory and no macros.
            if (Files.isDirectory(res) && hasFiles(res)) {
                libRes.add(res);
                collectMacros(res, macros);
            }
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                // Symbols are keyed by the library's manifest package, so AARs sharing a package
                // share one set. Each R.txt line is type, kind, name, value, and only the first
                // three fields are kept. For example, "int color primary 0x7f050001" becomes "int
                // color primary"; the value comes later from the final R.txt.
                Set<String> syms = libSymbols.computeIfAbsent(manifestPackage(dir.resolve("AndroidManifest.xml")), k -> new TreeSet<>());
                for (String l : Files.readAllLines(rtxt)) {
                    String[] f = l.split(" ", 4);
                    if (f.length >= 3) syms.add(f[0] + " " + f[1] + " " + f[2]);
                }
            }
            if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), mergedAssets, false);
        }
        // Test-only AARs contribute classes only; their resources, R symbols and assets are not
        // used.
        for (Path aar : test) extractClasses(unpack(aar, aarDir), testClasses);
        // Support-library names that some extracted class defines itself need no remapping, so
        // they are not reported.
        UNMAPPED.keySet().removeAll(DEFINED);
        if (!UNMAPPED.isEmpty())
            System.out.println("[AndroidPrep] WARNING: references to support-library classes that are not on the classpath (extend JETIFY): " + UNMAPPED);
        // expandMacro reads only the static MACROS. It is set here, after every AAR's macros were
        // collected, so one library's resources may use another library's macros.
        for (Path res : libRes) {
            MACROS = macros;
            resDirs.add(fixRes(res, res.resolveSibling("res-aapt1")).toString());
        }

        Path gen = build.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = build.resolve("resources.ap_");
        Path manifest = appManifest(base.resolve("src/main/AndroidManifest.xml"), build.resolve("AndroidManifest.xml"));
        // -m makes aapt create package directories under -J. --auto-add-overlay lets later -S
        // directories add new resources, not only override existing ones. --output-text-symbols
        // writes R.txt into the build directory, and writeLibraryR reads it from there.
        List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-J", gen.toString(), "-F", apk.toString(),
                "-A", mergedAssets.toString(), "--output-text-symbols", build.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so a full pipe cannot stall aapt; stderr
        // is merged into the same stream.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // The command line and output are logged on every run, not only on failure.
        Files.writeString(build.resolve("aapt.log"), String.join(" ", cmd) + "\n" + out);
        if (rc != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed (exit " + rc + "), see " + build.resolve("aapt.log"));
        }

        String appPkg = manifestPackage(manifest);
        // aapt already wrote the app package's R, so a library sharing that package gets no second
        // R.
        libSymbols.remove(appPkg);
        writeLibraryR(build.resolve("R.txt"), libSymbols, gen);
        writeBuildConfig(base, appPkg, gen);

        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Keys Robolectric reads to find the merged manifest, the binary resources, the assets and
        // the R package.
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + mergedAssets + "\n"
                + "android_custom_package=" + appPkg + "\n");
        // The +1 counts the app's own R from aapt.
        System.out.println("[AndroidPrep] " + main.size() + " AARs (+" + test.size() + " test), R for "
                + (libSymbols.size() + 1) + " packages, " + (System.currentTimeMillis() - t0) + " ms");
    }

    /**
     * Macro table read by expandMacro; main assigns it before each fixRes call.
     */
    static Map<String, String> MACROS = Map.of();

    /** Gradle puts package (namespace) and uses-sdk into the manifest; aapt v1 and Robolectric need them there. */
    static Path appManifest(Path src, Path out) throws IOException {
        // Edits the manifest as plain text, not as XML, and writes the result to out; the source
        // file is left unchanged.
        String t = Files.readString(src);
        int open = t.indexOf("<manifest");
        int end = t.indexOf('>', open);
        // Only the <manifest ...> start tag is searched, so a package= on another element does not
        // count.
        if (!t.substring(open, end).contains("package=")) {
            String pkg = System.getProperty("android.package");
            if (pkg == null) throw new IllegalStateException(src + " has no package=: pass -Dandroid.package");
            // open + 9 is just past the 9 characters of "<manifest". For example, "<manifest
            // xmlns:..." becomes "<manifest package=\"p\" xmlns:...". end is recomputed because
            // the insertion moved the tag's '>'.
            t = t.substring(0, open + 9) + " package=\"" + pkg + "\"" + t.substring(open + 9);
            end = t.indexOf('>', open);
        }
        // A "<uses-sdk" anywhere in the text prevents insertion. Otherwise the element goes right
        // after the manifest start tag, with defaults 21 and 35.
        if (!t.contains("<uses-sdk"))
            t = t.substring(0, end + 1) + "\n    <uses-sdk android:minSdkVersion=\"" + System.getProperty("android.minSdk", "21")
                    + "\" android:targetSdkVersion=\"" + System.getProperty("android.targetSdk", "35") + "\" />" + t.substring(end + 1);
        Files.writeString(out, t);
        return out;
    }

    /** What Gradle generates as PACKAGE.BuildConfig, unless the sources ship one. */
    static void writeBuildConfig(Path base, String pkg, Path gen) throws IOException {
        // If the Java or Kotlin source tree has BuildConfig.java at the package path, nothing is
        // generated, so the compiler never sees two definitions.
        String rel = pkg.replace('.', '/') + "/BuildConfig.java";
        for (String s : List.of("src/main/java/", "src/main/kotlin/")) if (Files.exists(base.resolve(s + rel))) return;
        Path out = gen.resolve(rel);
        Files.createDirectories(out.getParent());
        // DEBUG is false for any android.debug value other than true, ignoring case. versionCode
        // is pasted without quotes, so it must be an int literal.
        Files.writeString(out, "package " + pkg + ";\n\npublic final class BuildConfig {\n"
                + "  public static final boolean DEBUG = " + Boolean.parseBoolean(System.getProperty("android.debug", "true")) + ";\n"
                + "  public static final String APPLICATION_ID = \"" + pkg + "\";\n"
                + "  public static final String BUILD_TYPE = \"debug\";\n"
                + "  public static final int VERSION_CODE = " + System.getProperty("android.versionCode", "1") + ";\n"
                + "  public static final String VERSION_NAME = \"" + System.getProperty("android.versionName", "1.0") + "\";\n}\n");
    }

    /**
     * aapt v1 writes R.java only for the app package (--extra-packages would repeat all ~7,500 symbols in
     * every library's R: ~100 MB of source). As the Android Gradle plugin does, each library gets an R
     * with just the symbols of its own R.txt, valued from the final R.txt.
     */
    static void writeLibraryR(Path finalRtxt, Map<String, Set<String>> libSymbols, Path gen) throws IOException {
        // Final values keyed by type, kind and name. Split limit 4 keeps int[] values whole
        // despite their spaces, e.g. "int[] styleable X { 0x1, 0x2 }".
        Map<String, String> fin = new HashMap<>();
        for (String l : Files.readAllLines(finalRtxt)) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) fin.put(f[0] + " " + f[1] + " " + f[2], f[3]);
        }
        int missing = 0;
        StringBuilder missingLog = new StringBuilder();
        for (var e : libSymbols.entrySet()) {
            // A TreeMap, so the nested classes come out sorted by kind. Fields inside a kind
            // follow the sorted TreeSet order of the library's symbols.
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String s : e.getValue()) {
                String[] f = s.split(" ");
                String v = fin.get(s);
                // For an int styleable index whose name contains _android_, the lookup tries the
                // same name with _android_ replaced by a single underscore. For example,
                // X_android_lStar is looked up as int styleable X_lStar.
                if (v == null && f[1].equals("styleable") && f[0].equals("int") && f[2].contains("_android_"))
                    v = fin.get("int styleable " + f[2].replace("_android_", "_")); // e.g. ColorStateListItem_android_lStar
                // A missing symbol still gets a field (0, or an empty array for int[]) so library
                // classes that reference it compile. Each one is counted and logged with its
                // package.
                if (v == null) { v = f[0].equals("int[]") ? "{ }" : "0"; missing++; missingLog.append(e.getKey()).append(' ').append(s).append('\n'); }
                byType.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var t : byType.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            src.append("}\n");
            // The path follows the package, e.g. androidx.core gives gen/androidx/core/R.java.
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src);
        }
        // gen is build/generated-sources/r, so two parents up is the build directory. The file is
        // rewritten on every run, empty when nothing is missing.
        Files.writeString(gen.getParent().getParent().resolve("R-missing.txt"), missingLog);
        if (missing > 0) System.out.println("[AndroidPrep] " + missing + " library R symbols absent from the final R.txt (set to 0), see target/R-missing.txt");
    }

    /**
     * Splits a classpath-style list on the platform path separator and keeps only entries ending
     * in .aar, trimmed; other jars in the list are ignored.
     */
    static List<Path> readList(Path f) throws IOException {
        List<Path> l = new ArrayList<>();
        if (!Files.exists(f)) return l;
        for (String s : Files.readString(f).trim().split(File.pathSeparator))
            if (!s.isBlank() && s.endsWith(".aar")) l.add(Paths.get(s.trim()));
        return l;
    }

    static Path unpack(Path aar, Path aarDir) throws IOException {
        // The directory is named after the AAR file without .aar. Reuse depends only on the
        // .unpacked stamp existing, which is written last, so an interrupted unpack is redone on
        // the next run.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name), stamp = dir.resolve(".unpacked");
        if (Files.exists(stamp)) return dir;
        deleteTree(dir);
        // With a null filter every entry is written as is: nothing is jetified or added to
        // DEFINED.
        unzip(aar, dir, null);
        Files.writeString(stamp, aar.toString());
        return dir;
    }

    static void extractClasses(Path dir, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (var s = Files.list(dir.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        // *.kotlin_module files let kotlinc find the libraries' top-level functions (viewModelScope, lifecycleScope)
        for (Path j : jars) unzip(j, dest, n -> n.endsWith(".class") && !n.startsWith("META-INF/") && !n.equals("module-info.class")
                || n.startsWith("META-INF/") && n.endsWith(".kotlin_module"));
    }

    /**
     * Entry-name test for unzip; unzip treats a null filter as accepting every entry.
     */
    interface NameFilter { boolean ok(String n); }

    static void unzip(Path zip, Path dest, NameFilter f) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because each file's parent directories are created
                // before it is written.
                if (e.isDirectory() || (f != null && !f.ok(e.getName()))) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside dest, e.g. "../x.class", is
                // skipped.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                byte[] b = in.readAllBytes();
                // Only filtered extraction, from extractClasses, records DEFINED and jetifies. The
                // internal name is the entry name minus ".class", e.g. a/b/C.class gives a/b/C.
                if (f != null && e.getName().endsWith(".class")) DEFINED.add(e.getName().substring(0, e.getName().length() - 6));
                if (f != null && e.getName().endsWith(".class")) b = jetify(b);
                Files.write(out, b);
            }
        }
    }

    /** Remaps references to the pre-androidx support library (what Gradle's jetifier does). */
    static byte[] jetify(byte[] b) {
        // ISO-8859-1 maps each byte to one char, so an ASCII name stored in the class file can be
        // found without parsing. A class without it is returned unchanged.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        ClassReader r = new ClassReader(b);
        // Flags 0 recompute neither frames nor max values; the remapped class keeps the reader's,
        // with type names in frames renamed by ClassRemapper.
        ClassWriter w = new ClassWriter(0);
        r.accept(new ClassRemapper(w, new Remapper() {
            @Override public String map(String n) {
                // android/support/v4/app/Fragment$SavedState becomes
                // androidx/fragment/app/Fragment$SavedState, and
                // android/support/annotation/NonNull becomes androidx/annotation/NonNull.
                // android/support/v4/app/FragmentActivity matches no key, being neither equal to
                // one nor followed by $, so it stays.
                for (var e : JETIFY.entrySet())
                    if (n.equals(e.getKey()) || n.startsWith(e.getKey() + "$") || (e.getKey().endsWith("/") && n.startsWith(e.getKey())))
                        return e.getValue() + n.substring(e.getKey().length());
                return n;
            }
        }), 0);
        byte[] out = w.toByteArray();
        // The output bytes are scanned again. Each support name still present is recorded with the
        // class using it, for the warning in main.
        Matcher left = Pattern.compile("android/support/[A-Za-z0-9_/$]+").matcher(new String(out, StandardCharsets.ISO_8859_1));
        while (left.find()) UNMAPPED.put(left.group(), r.getClassName());
        return out;
    }

    static final Map<String, String> UNMAPPED = new TreeMap<>(); // support-library name -> a class using it
    static final Set<String> DEFINED = new HashSet<>();           // classes unzipped (androidx.core keeps a few android.support.v4 AIDL classes)

    static boolean hasFiles(Path d) throws IOException {
        try (var s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path m) throws IOException {
        // Returns the first package="..." anywhere in the file, not only on the <manifest>
        // element; a file without one throws.
        Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
        if (!x.find()) throw new IllegalStateException("no package in " + m);
        return x.group(1);
    }

    // ---------- resources: make AAR resources digestible by aapt v1 ----------

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");

    /**
     * Rebuilds dst from scratch, one qualifier directory deep, in sorted order, and returns it for
     * use as an aapt -S directory. Non-XML files are copied as is; XML files are rewritten.
     */
    static Path fixRes(Path src, Path dst) throws Exception {
        deleteTree(dst);
        try (var dirs = Files.list(src)) {
            for (Path d : (Iterable<Path>) dirs.sorted()::iterator) {
                if (!Files.isDirectory(d)) continue;
                String q = d.getFileName().toString();
                Matcher v = VERSION_QUALIFIER.matcher(q);
                // Matches -v and digits followed by - or the end of the name. For example,
                // values-v31 is dropped and values-v21 is kept.
                if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) continue; // needs a newer framework-res
                Path od = dst.resolve(q);
                Files.createDirectories(od);
                try (var files = Files.list(d)) {
                    for (Path f : (Iterable<Path>) files.sorted()::iterator) {
                        Path o = od.resolve(f.getFileName());
                        if (f.toString().endsWith(".xml")) {
                            String t = Files.readString(f);
                            if (t.contains("@macro/")) { // aapt v1 has no <macro>: inline their values
                                // Each @macro/name is replaced by its expanded value;
                                // quoteReplacement keeps any $ or backslash in the value literal.
                                Matcher m = Pattern.compile("@macro/[A-Za-z0-9_.]+").matcher(t);
                                StringBuilder sb = new StringBuilder();
                                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(expandMacro(m.group())));
                                m.appendTail(sb);
                                t = sb.toString();
                            }
                            // aapt v1 wants an id declared before an @id/ reference (aapt2 does not): declare it there
                            if (!q.startsWith("values")) t = t.replace("\"@id/", "\"@+id/");
                            Files.writeString(o, t);
                            // values files are parsed and rewritten in place after macro
                            // expansion, so fixValues sees the inlined values.
                            if (q.startsWith("values")) fixValues(o, o);
                        } else Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return dst;
    }

    /**
     * Walks every XML file whose parent directory starts with values. Files without "<macro" are
     * skipped before parsing, and a later definition of a name replaces an earlier one.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws Exception {
        try (var s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml"))::iterator) {
                String t = Files.readString(f);
                if (!t.contains("<macro")) continue;
                Document doc = parse(f);
                NodeList l = doc.getDocumentElement().getElementsByTagName("macro");
                for (int i = 0; i < l.getLength(); i++) {
                    Element m = (Element) l.item(i);
                    macros.put(m.getAttribute("name"), m.getTextContent().trim());
                }
            }
        }
    }

    static String expandMacro(String v) {
        String orig = v;
        // Follows a macro chain for up to 10 steps, e.g. @macro/a to @macro/b to a text value. A
        // name not in MACROS yields null and throws. A value still starting with @macro/ after 10
        // steps is returned as is.
        for (int i = 0; i < 10 && v != null && v.startsWith("@macro/"); i++) v = MACROS.get(v.substring(7));
        if (v == null) throw new IllegalStateException("unknown macro " + orig);
        return v;
    }

    /**
     * in and out may be the same path, because the whole document is parsed before anything is
     * written.
     */
    static void fixValues(Path in, Path out) throws Exception {
        Document doc = parse(in);
        Element root = doc.getDocumentElement();
        // A snapshot of the children is taken, because replacing or removing nodes while following
        // the live sibling chain would skip nodes.
        List<Node> kids = children(root);
        for (Node n : kids) {
            if (!(n instanceof Element e)) continue;
            switch (e.getTagName()) {
                case "macro" -> root.removeChild(e);
                // The new <item type="id"> keeps only the name; any content of the <id> is
                // dropped.
                case "id" -> { // aapt v1 only knows <item type="id">
                    Element it = doc.createElement("item");
                    it.setAttribute("type", "id");
                    it.setAttribute("name", e.getAttribute("name"));
                    root.replaceChild(it, e);
                }
                case "dimen" -> { // aapt v1: fractions only as <item type="dimen">
                    // For example, <dimen name="x">50%</dimen> becomes <item type="dimen"
                    // name="x">50%</item>; other dimens stay unchanged.
                    if (e.getTextContent().trim().endsWith("%")) {
                        Element it = doc.createElement("item");
                        it.setAttribute("type", "dimen");
                        it.setAttribute("name", e.getAttribute("name"));
                        it.setTextContent(e.getTextContent().trim());
                        root.replaceChild(it, e);
                    }
                }
                case "declare-styleable" -> {
                    Set<String> seen = new HashSet<>();
                    for (Node c : children(e))
                        if (c instanceof Element ce && ce.getTagName().equals("attr")) {
                            String nm = ce.getAttribute("name");
                            // Within one styleable, a repeated attr name is removed after its
                            // first occurrence. A framework attr keeps only its name, losing
                            // format and child nodes.
                            if (!seen.add(nm) || MISSING_ANDROID_ATTRS.contains(nm)) e.removeChild(ce);
                            else if (nm.startsWith("android:")) { // aapt v1: no (re)definition of framework attrs
                                ce.removeAttribute("format");
                                for (Node cc : children(ce)) ce.removeChild(cc);
                            }
                        }
                }
                default -> {}
            }
        }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    /**
     * Returns a copy of the child list, so callers may remove or replace nodes while iterating.
     */
    static List<Node> children(Node n) {
        List<Node> l = new ArrayList<>();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) l.add(c);
        return l;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // The parser is not namespace-aware, so names like android:lStar stay plain strings and
        // tags match without prefixes.
        dbf.setNamespaceAware(false);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    // ---------- files ----------

    static void copyTree(Path src, Path dst, boolean overwrite) throws IOException {
        // Files.walk visits a directory before its contents, so target directories exist before
        // their files are copied. Resolving by string lets src and dst be on different file
        // systems.
        try (var s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path o = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(o);
                else if (overwrite || !Files.exists(o)) Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (var s = Files.walk(d)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
