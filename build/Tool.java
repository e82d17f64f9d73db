/*
 * Runs the build steps chosen by the first argument, and the steps share data only through files.
 * unpack copies each AAR's classes, including those in nested jars, into a single classes
 * directory and its resources into one directory per library, rewriting XML that aapt1 rejects.
 * sources copies the .java and .kt files from the given roots into one tree, leaving out listed
 * files. aapt packages the app and library resources and then writes an R class for each package
 * from the symbol table aapt produced. Because aapt reads the per-library directories that unpack
 * writes (res, R.txt, AndroidManifest.xml), unpack has to run first.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's own steps that Maven has no plugin for (run with the JDK's source launcher):
 *   unpack  AARS_FILE CLASSES_DIR RES_DIR [classes-only names]  AARs' classes into a jar module, their res for aapt
 *   sources OUT_DIR EXCLUDED_FILE ROOT...                       the sources to compile, less the exclusion list
 *   aapt    MANIFEST APP_RES AAR_RES GEN_DIR OUT_DIR [app module packages]  R classes and the resource apk
 */
public class Tool {
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            // The optional fifth argument is a comma-separated list of artifact names whose
            // resources are skipped. Set.of throws if a name appears twice.
            case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), a.length > 4 ? Set.of(a[4].split(",")) : Set.of());
            case "sources" -> sources(Path.of(a[1]), Path.of(a[2]), Arrays.copyOfRange(a, 3, a.length));
            // The optional seventh argument is a comma-separated list of packages whose R class
            // holds every symbol of the app.
            case "aapt" -> aapt(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]), Path.of(a[5]),
                    a.length > 6 ? List.of(a[6].split(",")) : List.of());
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    // ---------------------------------------------------------------- unpack
    static void unpack(Path list, Path classes, Path resOut, Set<String> classesOnly) throws IOException {
        Files.createDirectories(classes);
        String cp = Files.readString(list).trim();
        Path stamp = resOut.resolve("unpacked-from.txt");
        // The stamp holds the classpath text of the last complete run. It is written only at the
        // end, so a run that fails partway through unpacks everything again next time.
        if (Files.exists(stamp) && Files.readString(stamp).equals(cp)) { System.out.println("AARs up to date"); return; }
        // Reverse path order deletes children before their parents, so each directory is already
        // empty when its turn comes. Failed deletes are ignored.
        for (Path d : List.of(classes, resOut)) if (Files.exists(d)) try (Stream<Path> s = Files.walk(d)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        int n = 0;
        // An empty list unpacks nothing; classpath entries that are not AARs are skipped.
        for (String f : cp.isEmpty() ? new String[0] : cp.split(File.pathSeparator)) {
            if (!f.endsWith(".aar")) continue;
            Path aar = Path.of(f);
            String artifact = aar.getParent().getParent().getFileName().toString();
            String group = aar.getParent().getParent().getParent().toString();
            // The AAR's path is read as repository/group dirs/artifact/version/file. For example,
            // ".../repository/com/example/lib/1.0/lib-1.0.aar" gives "com.example_lib", because
            // +11 skips "repository/".
            String name = group.substring(group.indexOf("repository") + 11).replace('/', '.') + "_" + artifact;
            Path dir = resOut.resolve(name);
            boolean withRes = !classesOnly.contains(artifact);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String en = e.getName();
                    if (e.isDirectory()) continue;
                    // Classes from every AAR go into one directory, so a same-named class from a
                    // later AAR on the classpath replaces the earlier one.
                    if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
                    } else if (withRes && (en.startsWith("res/") || en.equals("R.txt") || en.equals("AndroidManifest.xml")
                            || en.startsWith("assets/"))) {
                        Path to = dir.resolve(en).normalize();
                        // An entry whose normalized path leaves the library directory, such as
                        // "res/../../x", is skipped.
                        if (!to.startsWith(dir.normalize())) continue;
                        Files.createDirectories(to.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            // The XML is rewritten only after the entire AAR has been copied.
            if (Files.isDirectory(dir.resolve("res"))) fixRes(dir.resolve("res"));
            n++;
        }
        // The directory is created here as well, because with no AARs on the classpath nothing
        // would have created it before the stamp is written.
        Files.createDirectories(resOut);
        Files.writeString(stamp, cp);
        System.out.println("unpacked " + n + " AARs");
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String en = e.getName();
            // Absolute names and names containing ".." are skipped, so every write stays under the
            // classes directory.
            if (e.isDirectory() || en.startsWith("/") || en.contains("..")) continue;
            // From META-INF only Kotlin module files and service registrations are kept; manifests
            // and signatures are dropped.
            if (en.startsWith("META-INF/") && !en.endsWith(".kotlin_module") && !en.startsWith("META-INF/services/")) continue;
            Path to = classes.resolve(en);
            Files.createDirectories(to.getParent());
            // Reading from the ZipInputStream copies only the current entry's bytes.
            Files.copy(z, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites the AAPT2-only XML that Debian's aapt1 rejects. */
    static void fixRes(Path res) throws IOException {
        Set<String> plusIds = new TreeSet<>();
        // Every @+id/ name found in any XML file of the library is collected; a TreeSet removes
        // duplicates and sorts the names.
        Pattern plus = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path p : files) {
            if (!p.toString().endsWith(".xml")) continue;
            String x = Files.readString(p, StandardCharsets.UTF_8), y = x;
            Matcher m = plus.matcher(x);
            while (m.find()) plusIds.add(m.group(1));
            // Only files in values directories (values, values-v21, ...) are rewritten.
            if (p.getParent().getFileName().toString().startsWith("values")) {
                // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // A percentage dimen such as <dimen name="w">50%</dimen> becomes a fraction-format
                // item that keeps the same name and value.
                y = y.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                y = dropAndroidAttrFormats(y);
            }
            // Files without changes are not rewritten.
            if (!y.equals(x)) Files.writeString(p, y, StandardCharsets.UTF_8);
        }
        // Each collected id gets an explicit declaration in a separate values file; the sorted set
        // keeps that file the same from run to run.
        if (!plusIds.isEmpty()) {
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : plusIds) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.createDirectories(res.resolve("values"));
            Files.writeString(res.resolve("values/zz_plus_ids.xml"), b.append("</resources>\n"));
        }
    }

    /**
     * Removes the format attribute from attrs named android:... inside declare-styleable blocks,
     * whichever order the two attributes are in. For example, <attr name="android:textSize"
     * format="dimension"/> becomes <attr name="android:textSize"/>.
     */
    static String dropAndroidAttrFormats(String x) {
        // The lazy match with DOTALL takes each block on its own, even when it spans several
        // lines.
        Matcher m = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(x);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String block = m.group().replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // quoteReplacement keeps any $ or \ in the block from being read as a group reference.
            m.appendReplacement(out, Matcher.quoteReplacement(block));
        }
        // Text outside the blocks is carried over unchanged.
        m.appendTail(out);
        return out.toString();
    }

    // ---------------------------------------------------------------- sources
    static void sources(Path out, Path excludedFile, String[] roots) throws IOException {
        Set<String> excluded = new HashSet<>();
        // Each line that is neither blank nor a # comment names a path relative to a root, in its
        // first whitespace-separated token. For example, "com/x/Foo.java  reason" excludes
        // "com/x/Foo.java".
        for (String l : Files.readAllLines(excludedFile)) {
            String s = l.strip();
            if (s.isEmpty() || s.startsWith("#")) continue;
            excluded.add(s.split("\\s+")[0]);
        }
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        int n = 0;
        Set<String> seen = new HashSet<>();
        List<String> all = new ArrayList<>();
        for (String r : roots) {
            // An argument of the form --clean=DIR deletes DIR and adds no root; 8 is the length of
            // "--clean=".
            if (r.startsWith("--clean=")) { // classes of an earlier run: a file taken out must not stay compiled
                Path stale = Path.of(r.substring(8));
                if (Files.exists(stale)) try (Stream<Path> s = Files.walk(stale)) {
                    s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                }
                continue;
            }
            int star = r.indexOf("/*/");
            if (star < 0) { all.add(r); continue; }
            Path parent = Path.of(r.substring(0, star));
            if (Files.isDirectory(parent)) try (Stream<Path> s = Files.list(parent)) {
                s.sorted().forEach(d -> all.add(d.resolve(r.substring(star + 3)).toString()));
            }
        }
        for (String r : all) {
            Path root = Path.of(r);
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path p : files) {
                // Forward slashes make the path match the exclusion entries on any OS.
                String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
                if (!(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                if (excluded.contains(rel)) { seen.add(rel); continue; }
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                // The copy does not replace existing files, so two roots holding the same relative
                // path make it throw FileAlreadyExistsException.
                Files.copy(p, to);
                n++;
            }
        }
        // An exclusion that matched no file under any root fails the build, so the list cannot
        // keep names that no longer exist.
        excluded.removeAll(seen);
        if (!excluded.isEmpty()) throw new IllegalStateException("build/excluded.txt names files that do not exist: " + excluded);
        System.out.println(n + " source files to compile");
    }

    // ---------------------------------------------------------------- aapt
    static void aapt(Path manifest, Path appRes, Path aarRes, Path gen, Path out, List<String> appPackages) throws Exception {
        Files.createDirectories(gen);
        Files.createDirectories(out);
        // This is the fallback when the manifest has no targetSdkVersion attribute.
        String target = "34";
        Matcher tm = Pattern.compile("targetSdkVersion=\"(\\d+)\"").matcher(Files.readString(manifest));
        if (tm.find()) target = tm.group(1);
        List<Path> libs = new ArrayList<>();
        if (Files.isDirectory(aarRes)) try (Stream<Path> s = Files.list(aarRes)) {
            // Only library directories that have a res folder are passed to aapt, in sorted order,
            // so the command is the same on every run.
            libs = s.filter(p -> Files.isDirectory(p.resolve("res"))).sorted().collect(Collectors.toList());
        }
        // --output-text-symbols writes the R.txt in out that is read below; -J puts aapt's
        // generated sources in gen.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--min-sdk-version", "21", "--target-sdk-version", target, "-M", manifest.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "-F", out.resolve("resources.ap_").toString(), "--output-text-symbols", out.toString()));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path l : libs) { cmd.add("-S"); cmd.add(l.resolve("res").toString()); }
        // The assets directory is looked up next to the app's res directory.
        Path assets = appRes.getParent().resolve("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit from aapt stops the build before any R class is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> values = new HashMap<>(); // "type name" -> value text
        for (String l : Files.readAllLines(out.resolve("R.txt"))) {
            // A limit of 4 keeps int[] values, which contain spaces, in one field. For example,
            // "int id title 0x1" maps "id title" to "int\t0x1".
            String[] f = l.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + "\t" + f[3]);
        }
        // one R per library package, with just the symbols that library's R.txt lists
        Map<String, Set<String>> byPackage = new TreeMap<>();
        // The keys in a library's own R.txt choose which symbols its R receives. Libraries that
        // share a package merge into one set; libraries with no R.txt or no manifest package, and
        // the app's own package, are skipped.
        for (Path l : libs) {
            Path lr = l.resolve("R.txt");
            if (!Files.exists(lr)) continue;
            String pkg = packageOf(l.resolve("AndroidManifest.xml"));
            if (pkg == null || pkg.equals("com.calnelio.play")) continue;
            Set<String> syms = byPackage.computeIfAbsent(pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(lr)) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) syms.add(f[1] + " " + f[2]);
            }
        }
        // the app's own modules share the app's table
        for (String pkg : appPackages) byPackage.put(pkg, new TreeSet<>(values.keySet()));
        // Every R takes its values from the app's final table, so ids agree across packages; a
        // library symbol missing from that table is dropped.
        for (var e : byPackage.entrySet()) writeR(gen, e.getKey(), e.getValue(), values);
        System.out.println("R for com.calnelio.play and " + byPackage.size() + " other packages");
    }

    static String packageOf(Path manifest) throws IOException {
        // Returns null when the manifest is missing or has no package attribute, and the caller
        // then skips the library.
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Packages whose R (or one of its nested classes) src/main/java holds as a source file. */
    static final Map<String, Set<String>> GIVEN = Map.of(
            "com.calnelio.app.server", Set.of("*"), "com.chad.library", Set.of("*"),
            "com.huantansheng.easyphotos", Set.of("*"), "com.lxj.xpopup", Set.of("drawable"),
            "com.calnelio.nim", Set.of("drawable"));

    static void writeR(Path gen, String pkg, Set<String> syms, Map<String, String> values) throws IOException {
        Set<String> given = GIVEN.getOrDefault(pkg, Set.of());
        // "*" skips the whole R class; a type name such as "drawable" skips only that nested
        // class.
        if (given.contains("*")) return;
        Map<String, List<String>> byType = new TreeMap<>();
        for (String s : syms) {
            String v = values.get(s);
            if (v == null) continue;
            String[] tn = s.split(" ");
            if (given.contains(tn[0])) continue;
            String[] kv = v.split("\t");
            // Styleable arrays become int[] fields; every other symbol becomes an int field.
            String decl = kv[0].equals("int[]")
                    ? "public static final int[] " + tn[1] + " = " + kv[1] + ";"
                    : "public static final int " + tn[1] + " = " + kv[1] + ";";
            byType.computeIfAbsent(tn[0], k -> new ArrayList<>()).add(decl);
        }
        // The TreeMap writes the nested classes in alphabetical order of type.
        StringBuilder b = new StringBuilder("/* Generated by build/Tool.java from aapt's symbol table. */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (var e : byType.entrySet()) {
            b.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (String d : e.getValue()) b.append("    ").append(d).append('\n');
            b.append("  }\n");
        }
        b.append("}\n");
        // The output path follows the package, for example a.b gives gen/a/b/R.java.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b.toString());
    }
}
