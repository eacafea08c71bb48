import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build step run by Maven (exec:exec, "java tools/AndroidPrep.java ...", a single-file source program):
 *  1. explodes every AAR named in the lists written by dependency:build-classpath,
 *  2. unpacks their classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes (test),
 *  3. runs aapt: R.java for the app and for every library package, and one resource APK,
 *  4. writes com/android/tools/test_config.properties for Robolectric.
 * An AAR whose file name contains the --jetify text is built on the old support library: it is first
 * rewritten to androidx by tools/Jet.java, run with the jars of --jetifier-lib.
 */
public class AndroidPrep {
    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            o.put(args[i], args[i + 1]);
        }
        Path work = path(o, "--work");
        Path classes = path(o, "--classes");
        Path testClasses = path(o, "--test-classes");
        Path manifest = path(o, "--manifest");
        Path res = path(o, "--res");
        Path assets = path(o, "--assets");
        Path gen = path(o, "--gen");
        Path apk = path(o, "--apk");

        List<Path> libDirs = new ArrayList<>();
        Set<String> referencedR = new LinkedHashSet<>();
        for (Path aar : readList(path(o, "--main-aars"))) {
            if (o.containsKey("--jetify") && aar.getFileName().toString().contains(o.get("--jetify"))) {
                aar = jetify(aar, work.resolve("jetified"), path(o, "--jetifier-lib"));
            }
            Path dir = explode(aar, work.resolve("main"));
            libDirs.add(dir);
            unjarClasses(dir, classes, referencedR);
        }
        for (Path aar : readList(path(o, "--test-aars"))) {
            unjarClasses(explode(aar, work.resolve("test")), testClasses, new LinkedHashSet<>());
        }

        String appPackage = manifestPackage(manifest);
        // R classes to generate besides the app's: every <pkg>.R that library bytecode refers to,
        // and the package of every library that has resources (app code may name its R).
        Set<String> libPackages = new LinkedHashSet<>(referencedR);
        if (o.containsKey("--extra-packages")) {
            libPackages.addAll(List.of(o.get("--extra-packages").split(":")));
        }
        for (Path dir : libDirs) {
            Path m = dir.resolve("AndroidManifest.xml");
            if (Files.exists(m) && Files.isDirectory(dir.resolve("res"))) {
                libPackages.add(manifestPackage(m));
            }
        }
        libPackages.remove(appPackage);
        libPackages.remove("android");

        Path frameworkRes = path(o, "--android-jar");
        if (!Files.isRegularFile(frameworkRes)) {
            throw new IllegalStateException(frameworkRes + " is missing: apt-get install aapt android-framework-res");
        }
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>();
        cmd.add(o.getOrDefault("--aapt", "aapt"));
        cmd.add("package");
        cmd.add("-f");
        cmd.add("-m");
        cmd.add("--auto-add-overlay");
        cmd.add("-M"); cmd.add(manifest.toString());
        cmd.add("-I"); cmd.add(frameworkRes.toString());
        cmd.add("-S"); cmd.add(res.toString());
        for (Path dir : libDirs) {
            if (Files.isDirectory(dir.resolve("res"))) {
                cmd.add("-S"); cmd.add(dir.resolve("res").toString());
            }
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A"); cmd.add(assets.toString());
        }
        cmd.add("-J"); cmd.add(gen.toString());
        if (!libPackages.isEmpty()) {
            cmd.add("--extra-packages"); cmd.add(String.join(":", libPackages));
        }
        cmd.add("-F"); cmd.add(apk.toString());
        if (o.containsKey("--verbose")) {
            System.out.println(String.join(" ", cmd));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
        }

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        String props = "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n";
        Files.write(config, props.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static Path path(Map<String, String> o, String key) {
        String v = o.get(key);
        if (v == null) {
            throw new IllegalArgumentException("missing " + key);
        }
        return Paths.get(v).toAbsolutePath().normalize();
    }

    /** A file written by dependency:build-classpath: paths joined by the path separator. */
    private static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) {
            return out;
        }
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim();
        for (String s : text.split(java.io.File.pathSeparator)) {
            if (!s.trim().isEmpty()) {
                out.add(Paths.get(s.trim()));
            }
        }
        return out;
    }

    private static Path jetify(Path aar, Path into, Path lib) throws Exception {
        Files.createDirectories(into);
        Path out = into.resolve(aar.getFileName());
        Path jet = Paths.get(System.getProperty("user.dir"), "tools", "Jet.java");
        Files.deleteIfExists(out);
        Process p = new ProcessBuilder("java", "-cp", lib + java.io.File.separator + "*", jet.toString(),
                aar.toString(), out.toString()).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("jetifier failed on " + aar);
        }
        return out;
    }

    private static Path explode(Path aar, Path into) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = into.resolve(name);
        deleteTree(dir);
        Files.createDirectories(dir);
        unzip(aar, dir, n -> n.equals("classes.jar") || n.equals("AndroidManifest.xml")
                || n.startsWith("res/") || n.startsWith("assets/") || (n.startsWith("libs/") && n.endsWith(".jar")));
        fixValuesForAapt1(dir.resolve("res"));
        return dir;
    }

    private static final Pattern ANDROID_ATTR_WITH_FORMAT =
            Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^>]*>");
    private static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    /**
     * AAR values files are written for aapt2. aapt (1) rejects two of their forms:
     * {@code <id name="x"/>} ("Found tag id where item is expected") and a format on a framework
     * attribute inside a declare-styleable ({@code <attr format="float" name="android:alpha"/>},
     * "Attribute android:alpha has already been defined"); and in layouts a forward reference
     * {@code @id/x} to an id declared further down. Rewrite all three to what aapt accepts.
     */
    private static void fixValuesForAapt1(Path res) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        List<Path> files;
        try (var s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
            if (!f.getParent().getFileName().toString().startsWith("values")) {
                // layouts etc.: aapt (1) cannot resolve a forward @id/x (declared later as @+id/x)
                String fixed = text.replace("\"@id/", "\"@+id/");
                if (!fixed.equals(text)) {
                    Files.write(f, fixed.getBytes(StandardCharsets.UTF_8));
                }
                continue;
            }
            String fixed = text.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
            Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(fixed);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
            }
            m.appendTail(sb);
            fixed = sb.toString();
            if (!fixed.equals(text)) {
                Files.write(f, fixed.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** A constant pool Utf8 entry (tag 1, two length bytes) holding an R class name. */
    private static final Pattern R_REF = Pattern.compile("\\x01([\\x00-\\xff]{2})(([A-Za-z0-9_/]+)/R\\$[a-z]+)");

    private static void unjarClasses(Path aarDir, Path into, Set<String> referencedR) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) {
            jars.add(aarDir.resolve("classes.jar"));
        }
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (var s = Files.list(libs)) {
                s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            unzip(jar, into, n -> !n.equals("META-INF/MANIFEST.MF"));
            markJava6(jar, into);
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                ZipEntry e;
                while ((e = in.getNextEntry()) != null) {
                    if (!e.getName().endsWith(".class") || e.getName().matches(".*/R(\\$.*)?\\.class")) {
                        continue;
                    }
                    Matcher m = R_REF.matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
                    int from = 0;
                    while (m.find(from)) {
                        from = m.start() + 1;
                        int len = (m.group(1).charAt(0) << 8) | m.group(1).charAt(1);
                        if (len == m.group(2).length()) {
                            referencedR.add(m.group(3).replace('/', '.'));
                        }
                    }
                }
            }
        }
    }

    /**
     * Some AAR classes (the WeChat SDK's) are Java 7 class files without the stack map frames
     * that the JVM's verifier requires of them (dex never needed them). Java 7 added nothing else
     * to class files that such code uses, so they are marked Java 6, whose verifier works without.
     */
    private static void markJava6(Path jar, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (!e.getName().endsWith(".class")) {
                    continue;
                }
                Path f = into.resolve(e.getName());
                byte[] b = Files.readAllBytes(f);
                if (b.length > 8 && b[6] == 0 && b[7] == 51) {
                    b[7] = 50;
                    Files.write(f, b);
                }
            }
        }
    }

    interface NameFilter {
        boolean accept(String name);
    }

    private static void unzip(Path zip, Path into, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                String n = e.getName();
                if (e.isDirectory() || !filter.accept(n)) {
                    continue;
                }
                Path out = into.resolve(n).normalize();
                if (!out.startsWith(into)) {
                    throw new IOException("bad entry " + n + " in " + zip);
                }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static String manifestPackage(Path manifest) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        return f.newDocumentBuilder().parse(manifest.toFile()).getDocumentElement().getAttribute("package");
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (var s = Files.walk(dir)) {
            s.sorted(java.util.Comparator.reverseOrder()).forEach(p -> {
                try {
                    Files.delete(p);
                } catch (IOException ex) {
                    throw new java.io.UncheckedIOException(ex);
                }
            });
        }
    }
}
