/*
 * Reads its settings as key=value arguments into the static map a, then runs fixed steps: stage
 * the sources, unpack each .aar and compile its resources, merge assets and manifests, link all
 * resources with aapt2, derive per-library R classes from the linked symbol table, and write the
 * test config. Later steps consume earlier outputs: the link needs the merged manifest and the
 * compiled zips, and writeRClasses reads the R.txt the link produced. Per-AAR work is skipped when
 * its .stamp is newer than the archive and its marker in the classes dir exists, so repeat runs
 * redo only changed libraries. The zip, tree and process helpers are shared by these steps.
 */
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step run by Maven (JDK single-file launch) in generate-sources:
 * stages src/main/java and stubs/ minus the not-yet-compiling list, unpacks the AARs' classes into
 * target/classes, merges the libraries' manifests into the app's, compiles and links the resources with aapt2,
 * writes the R classes and Robolectric's test_config.properties. Arguments are key=value pairs; see pom.xml.
 */
public class AndroidPrep {
    /**
     * Filled by main before any step runs; a required key that is missing gives null, and
     * Path.of(null) then throws NullPointerException.
     */
    static Map<String, String> a = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so "x=a=b" gives key x and value "a=b"; an argument without '='
        // makes substring(0, -1) throw, and a repeated key keeps its last value.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        stage();
        Path aars = Path.of(a.get("aars")), out = Path.of(a.get("out")), classes = Path.of(a.get("classes"));
        Files.createDirectories(out.resolve("flat"));
        Files.createDirectories(classes);
        List<Path> libZips = new ArrayList<>();
        Map<String, List<Path>> libSymbols = new TreeMap<>();
        List<Path> aarFiles = new ArrayList<>();
        // Sorted so the overlay order of the link, the asset merge and the manifest merge repeat
        // from run to run; a missing aars directory just yields no libraries.
        if (Files.isDirectory(aars)) try (Stream<Path> s = Files.list(aars)) { s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aarFiles::add); }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = out.resolve("aar").resolve(name), stamp = dir.resolve(".stamp");
            // Redone when the stamp is missing or older than the archive, or when the classes
            // marker is gone, e.g. after the classes dir was cleaned while the extracted AAR
            // survived.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0
                    || !Files.exists(classes.resolve(".aar-" + name))) {
                // The old extraction goes first so files dropped from a newer AAR do not linger.
                deleteTree(dir);
                unzip(aar, dir, n -> true);
                // Only classes.jar and libs jars are unpacked into the shared classes dir;
                // META-INF entries are dropped except Kotlin module files and META-INF/services
                // registrations read by the Java service loader.
                for (Path jar : jarsOf(dir)) unzip(jar, classes, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module") || n.startsWith("META-INF/services/"));
                // Jars may carry a module descriptor at their root; it is removed after each
                // unpack so the merged classes dir holds none.
                Files.deleteIfExists(classes.resolve("module-info.class"));
                Files.writeString(classes.resolve(".aar-" + name), "");
                // AARs whose resources Debian's aapt2 cannot link (it crashes) give their classes only
                for (String c : a.getOrDefault("classesOnly", "").split(","))
                    if (!c.isBlank() && name.startsWith(c.trim())) deleteTree(dir.resolve("res"));
                // Runs after the classesOnly removal, so a library whose res was dropped skips it;
                // the rewritten XML is what aapt2 compiles next.
                expandMacros(dir.resolve("res"));
                Path zip = out.resolve("flat").resolve(name + ".zip");
                // Deleted first so a library whose res is now empty or removed leaves no stale zip
                // for the existence check below.
                Files.deleteIfExists(zip);
                if (hasFiles(dir.resolve("res"))) run("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", zip.toString());
                // Written last: if a compile fails, run throws before this, no stamp exists and
                // the AAR is redone next run.
                Files.writeString(stamp, "");
            }
            // Outside the rebuild branch, so an unchanged AAR still contributes the zip from an
            // earlier run.
            Path zip = out.resolve("flat").resolve(name + ".zip");
            if (Files.exists(zip)) libZips.add(zip);
            Path man = dir.resolve("AndroidManifest.xml"), rtxt = dir.resolve("R.txt");
            // Only libraries with both a manifest and R.txt get an R class, named by the
            // manifest's package attribute; AARs sharing a package pool their R.txt files.
            if (Files.exists(man) && Files.exists(rtxt)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                if (m.find()) libSymbols.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
            }
        }
        // merged assets like AGP: the libraries' assets, then the app's own (the app wins)
        Path assets = out.resolve("assets");
        // Wiped first so assets removed from a library or the app do not survive; between
        // libraries with the same asset path, the later one in sorted order wins.
        deleteTree(assets);
        Files.createDirectories(assets);
        for (Path aar : aarFiles) copyTree(out.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")).resolve("assets"), assets);
        copyTree(Path.of(a.get("assets")), assets);
        Path manifest = mergeManifests(aarFiles, out);
        Path res = Path.of(a.get("res")), appZip = out.resolve("flat").resolve("_app.zip");
        Files.deleteIfExists(appZip);
        // The link writes the resource APK, the app's R.java into gen and the text symbol table
        // writeRClasses reads; --auto-add-overlay lets -R overlays add new resources, not only
        // override existing ones.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", out.resolve("resources.ap_").toString(),
                "-I", a.get("framework"), "--manifest", manifest.toString(), "--java", a.get("gen"), "--auto-add-overlay",
                "--output-text-symbols", out.resolve("R.txt").toString(), "--no-version-vectors", "-A", assets.toString(), "-0", ".tflite")); // models stay uncompressed: the app opens them with openFd
        Path stable = Path.of(a.get("stableIds"));
        // Used only when the file exists, so ids stay fixed across runs only when a stable-ids
        // file is provided.
        if (Files.exists(stable)) { link.add("--stable-ids"); link.add(stable.toString()); }
        // appZip was deleted above, so a res tree with no files leaves no _app.zip and the link
        // runs with library zips only.
        if (hasFiles(res)) run("aapt2", "compile", "--dir", res.toString(), "-o", appZip.toString());
        List<Path> all = new ArrayList<>(libZips);
        if (Files.exists(appZip)) all.add(appZip);
        // The first zip is a plain input and each later one an overlay, e.g. [x, y, _app] gives "x
        // -R y -R _app", so the app's zip, added last, overrides the libraries.
        for (int i = 0; i < all.size(); i++) { if (i > 0) link.add("-R"); link.add(all.get(i).toString()); }
        Path gen = Path.of(a.get("gen"));
        // Cleared before the link, which writes R.java here, so R classes of libraries no longer
        // present do not survive.
        deleteTree(gen);
        Files.createDirectories(gen);
        run(link.toArray(new String[0]));
        // Must follow the link, which produced the R.txt read here.
        writeRClasses(out.resolve("R.txt"), libSymbols, gen);
        Path cfg = Path.of(a.get("testConfig"));
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                + "android_custom_package=" + a.get("package") + "\n");
    }

    static final String ANDROID = "http://schemas.android.com/apk/res/android", TOOLS = "http://schemas.android.com/tools";

    /**
     * Merges the manifests of the app's own (not test-scope) libraries into the app's, as the Android build does: their
     * permissions and application components and attributes, ${applicationId} filled in; a component that
     * several declare (InitializationProvider, ComponentDiscoveryService) gets all their meta-data; the app's own wins.
     */
    static Path mergeManifests(List<Path> aarFiles, Path out) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(Path.of(a.get("manifest")).toFile());
        // Assumes the app manifest has an application element; without one get(0) throws
        // IndexOutOfBoundsException.
        Element root = doc.getDocumentElement(), app = children(root, "application").get(0);
        Path main = Path.of(a.get("mainAars"));
        for (Path aar : aarFiles) {
            // Only AARs also present in the mainAars dir are merged; others still had classes and
            // resources prepared but add nothing to the manifest.
            if (!Files.exists(main.resolve(aar.getFileName()))) continue;
            Path m = out.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")).resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            // Plain text substitution before parsing, with the app manifest's package attribute,
            // e.g. "${applicationId}.init" becomes that package followed by ".init".
            String text = Files.readString(m).replace("${applicationId}", root.getAttribute("package"));
            Element lib = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes("UTF-8"))).getDocumentElement();
            for (Element c : children(lib, null)) {
                if (c.getTagName().equals("application")) {
                    NamedNodeMap at = c.getAttributes();
                    for (int i = 0; i < at.getLength(); i++) {
                        Attr x = (Attr) at.item(i);
                        // Only android-namespace attributes are copied, and only where the app
                        // sets none, so the app's values win and tools: attributes are not carried
                        // over.
                        if (ANDROID.equals(x.getNamespaceURI()) && !app.hasAttributeNS(ANDROID, x.getLocalName())) app.setAttributeNS(ANDROID, x.getName(), x.getValue());
                    }
                    for (Element cc : children(c, null)) merge(app, cc);
                } else if (!Set.of("uses-sdk", "queries").contains(c.getTagName())) merge(root, c); // Debian's aapt2 predates <queries>
            }
        }
        // Runs after all merging, so the file handed to aapt2 carries no tools: attributes, tools
        // namespace declarations or removed elements.
        dropTools(root);
        Path merged = out.resolve("AndroidManifest.xml");
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(merged.toFile()));
        return merged;
    }

    static void merge(Element into, Element c) {
        // Named elements match by android:name, unnamed ones only when the whole subtree is equal;
        // if several siblings match, the last one is used.
        String name = c.getAttributeNS(ANDROID, "name");
        Element same = null;
        for (Element e : children(into, c.getTagName()))
            if (!name.isEmpty() ? name.equals(e.getAttributeNS(ANDROID, "name")) : e.isEqualNode(c)) same = e;
        // An incoming element marked tools:node="remove" is dropped: nothing is added and any
        // matching element is left untouched.
        if (c.getAttributeNS(TOOLS, "node").equals("remove")) return;
        // A new element is deep-imported; a match is merged child by child, so the attributes of
        // the element already present, the app's if it declares one, are never changed.
        if (same == null) into.appendChild(into.getOwnerDocument().importNode(c, true));
        else for (Element cc : children(c, null)) merge(same, cc);
    }

    static void dropTools(Element e) {
        NamedNodeMap at = e.getAttributes();
        // Walks backwards because removing an attribute shifts the later indices of the live
        // NamedNodeMap; the value test also drops the xmlns declaration bound to the tools URI.
        for (int i = at.getLength() - 1; i >= 0; i--) {
            Attr x = (Attr) at.item(i);
            if (TOOLS.equals(x.getNamespaceURI()) || TOOLS.equals(x.getValue())) e.removeAttributeNode(x);
        }
        // children returns a new list, so removing a child during the loop does not disturb the
        // iteration.
        for (Element c : children(e, null))
            if (c.getAttributeNS(TOOLS, "node").equals("remove")) e.removeChild(c); else dropTools(c);
    }

    /**
     * Direct element children only, in document order; tag null means any element, and matching
     * uses getTagName, which includes a prefix.
     */
    static List<Element> children(Element e, String tag) {
        List<Element> r = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) r.add((Element) n);
        return r;
    }

    /** Copies src/main/java and stubs/ into the staged source dir, leaving out the listed files; keeps unchanged files as they are. */
    static void stage() throws IOException {
        Path staged = Path.of(a.get("staged"));
        Set<String> excluded = new HashSet<>();
        Path list = Path.of(a.get("excludes"));
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) {
            l = l.trim();
            // Blank lines and # lines are skipped; entries are stored relative to a source root,
            // e.g. "src/main/java/app/A.java" becomes "app/A.java".
            if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l.replaceFirst("^src/main/java/", ""));
        }
        // a developer's own lists: -Dtry=FILE compiles files that not-compiling.txt names, -Dskip=FILE leaves out others
        String tryList = a.getOrDefault("try", "");
        // Applied after the excludes and before the skip list, so a file named in both try and
        // skip stays left out.
        if (!tryList.isBlank() && Files.exists(Path.of(tryList))) for (String l : Files.readAllLines(Path.of(tryList)))
            excluded.remove(l.trim().replaceFirst("^src/main/java/", ""));
        String skipList = a.getOrDefault("skip", "");
        if (!skipList.isBlank() && Files.exists(Path.of(skipList))) for (String l : Files.readAllLines(Path.of(skipList)))
            if (!l.isBlank()) excluded.add(l.trim().replaceFirst("^src/main/java/", ""));
        Map<String, Path> want = new TreeMap<>();
        // want is keyed by relative path, so when two roots hold the same path the later root's
        // file is staged; a missing root is skipped.
        for (String root : a.get("sources").split(",")) {
            Path r = Path.of(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = r.relativize(p).toString().replace('\\', '/');
                    if (!excluded.contains(rel) && (rel.endsWith(".java") || rel.endsWith(".kt"))) want.put(rel, p);
                }
            }
        }
        Files.createDirectories(staged);
        // Staged files no longer wanted are deleted, so a newly excluded file leaves the staged
        // tree; emptied directories stay.
        try (Stream<Path> s = Files.walk(staged)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                if (!want.containsKey(staged.relativize(p).toString().replace('\\', '/'))) Files.delete(p);
        }
        for (Map.Entry<String, Path> e : want.entrySet()) {
            Path t = staged.resolve(e.getKey());
            FileTime mt = Files.getLastModifiedTime(e.getValue());
            // Recopied only when size or modification time differ; the copy gets the source's
            // time, so the next run sees it as unchanged.
            if (Files.exists(t) && Files.size(t) == Files.size(e.getValue()) && Files.getLastModifiedTime(t).equals(mt)) continue;
            Files.createDirectories(t.getParent());
            Files.copy(e.getValue(), t, StandardCopyOption.REPLACE_EXISTING);
            Files.setLastModifiedTime(t, mt);
        }
    }

    /** Library R classes like AGP: each AAR package gets its own R.txt symbols, valued from the app's table; module packages get the whole table. */
    static void writeRClasses(Path appR, Map<String, List<Path>> libs, Path gen) throws IOException {
        Map<String, String> values = new HashMap<>();
        Map<String, Map<String, String>> full = new TreeMap<>();
        for (String l : Files.readAllLines(appR)) {
            // R.txt lines look like "int drawable icon 0x7f080001" or "int[] styleable View { 0x1,
            // 0x2 }"; a limit of four keeps the whole value, braces included, in f[3].
            String[] f = l.split(" ", 4);
            if (f.length < 4) continue;
            // Keyed by "type name", e.g. "drawable icon", so a library symbol can take the id the
            // link gave it.
            values.put(f[1] + " " + f[2], f[3]);
            full.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + " " + f[3]);
        }
        Set<String> sourceInner = new HashSet<>();
        // Only the first source root is searched for source files named like R$id.java; a path
        // ending "/java/app/R$id.java" yields "app.R$id", an inner class writeR must not generate
        // twice.
        try (Stream<Path> s = Files.walk(Path.of(a.get("sources").split(",")[0]))) {
            s.map(p -> p.toString().replace('\\', '/')).filter(p -> p.matches(".*/R\\$[a-z]+\\.java"))
                    .forEach(p -> sourceInner.add(p.substring(p.indexOf("/java/") + 6).replaceAll("\\.java$", "").replace('/', '.')));
        }
        for (Map.Entry<String, List<Path>> e : libs.entrySet()) {
            // The app's own package is skipped because the link's --java already wrote its R.
            if (e.getKey().equals(a.get("package"))) continue;
            Map<String, Map<String, String>> types = new TreeMap<>();
            for (Path rt : e.getValue()) for (String l : Files.readAllLines(rt)) {
                String[] f = l.split(" ", 4);
                if (f.length < 4) continue;
                String v = values.get(f[1] + " " + f[2]);
                // Symbols missing from the app table are dropped, so a library R holds only linked
                // resources, with the kind from the library line and the id from the app table.
                if (v != null) types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + " " + v);
            }
            writeR(gen, e.getKey(), types, sourceInner);
        }
        String extra = a.getOrDefault("modulePackages", "");
        // Module packages get every type and symbol of the app table.
        for (String pkg : extra.split(",")) if (!pkg.isBlank()) writeR(gen, pkg.trim(), full, sourceInner);
    }

    static void writeR(Path gen, String pkg, Map<String, Map<String, String>> types, Set<String> sourceInner) throws IOException {
        StringBuilder b = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
            // Skipping an inner class that a source file already defines avoids a duplicate class
            // at compile time.
            if (sourceInner.contains(pkg + ".R$" + t.getKey())) continue;
            b.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String> s : t.getValue().entrySet()) {
                String[] tv = s.getValue().split(" ", 2);
                // Values are "kind value", split at the first space so a styleable array keeps its
                // spaces: "int[] { 0x1, 0x2 }" gives kind int[] and value "{ 0x1, 0x2 }".
                b.append("    public static final ").append(tv[0].equals("int[]") ? "int[] " : "int ").append(s.getKey()).append(" = ")
                        .append(tv[1]).append(";\n");
            }
            b.append("  }\n");
        }
        b.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b);
    }

    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>"), MACRO_USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static void expandMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        // All files are scanned first, since a macro may be used in a file other than its own;
        // names are global, and a later file's definition of a name replaces an earlier one.
        for (Path p : xmls) {
            String t = Files.readString(p);
            Matcher m = MACRO.matcher(t);
            boolean any = false;
            while (m.find()) { macros.put(m.group(1), m.group(2)); any = true; }
            if (any) Files.writeString(p, MACRO.matcher(t).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        for (Path p : xmls) {
            String t = Files.readString(p), o = t;
            // Repeats up to ten times so a macro whose body uses another resolves; an unknown name
            // is kept as written, a self-referring macro stops at the limit, and quoteReplacement
            // keeps $ and backslashes in bodies literal.
            for (int i = 0; i < 10 && t.contains("@macro/"); i++)
                t = MACRO_USE.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            // Only files that changed are rewritten.
            if (!t.equals(o)) Files.writeString(p, t);
        }
    }

    /**
     * classes.jar comes first and libs jars after it in listing order, so for a class in both, the
     * last jar unpacked wins.
     */
    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> r = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) r.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(r::add); }
        return r;
    }

    /**
     * A missing source dir is a no-op; existing targets are replaced, so the last copy of a path
     * wins.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(p).toString());
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * True only if a regular file lies somewhere below; empty directories alone count as nothing.
     */
    static boolean hasFiles(Path d) throws IOException {
        if (!Files.isDirectory(d)) return false;
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unzip(Path zip, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                // Entries are resolved against the target and normalized, and any that would land
                // outside it, such as "../x", are skipped.
                Path t = to.resolve(e.getName()).normalize();
                if (!t.startsWith(to)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse-sorted paths put children before their parents, so each directory is already empty
     * when deleted.
     */
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read fully before waitFor, with stderr merged in, so a process that writes a
        // lot does not block on a full pipe.
        String outp = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        for (String l : outp.split("\n")) if (!l.isBlank() && !l.contains("Unknown chunk type")) System.out.println("[aapt2] " + l);
        // A non-zero exit aborts the build with a message like "aapt2 link failed (1)"; callers
        // write their stamps only after run returns.
        if (rc != 0) throw new RuntimeException(cmd[0] + " " + cmd[1] + " failed (" + rc + ")");
    }
}
