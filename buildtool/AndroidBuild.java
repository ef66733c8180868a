// Build step run by exec-maven-plugin (see pom.xml): what Android's Gradle plugin would do here.
// It unpacks the AARs that Maven copied to target/aar, prepares their resources for Debian's aapt
// (v1, API 29 framework), links the app's manifest and resources, keeps the committed R.java and
// writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    static final String APP_PACKAGE = "com.ixneno.namedaynotification";
    // Compiled once, as they are matched for every entry or file.
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\""),
            VERSIONED_DIR = Pattern.compile("^res/[^/]*-v(\\d+)/"),
            MACRO_USE = Pattern.compile("@macro/([\\w.]+)"), ID_USE = Pattern.compile("\"@id/(\\w+)\""),
            STYLEABLE = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL),
            STYLEABLE_ATTR = Pattern.compile("\\s*<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL),
            VALUE_NAME = Pattern.compile("<(\\w+(?:-array)?)(?: type=\"(\\w+)\")? name=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path target = base.resolve("target");
        Path classes = target.resolve("classes"), libRes = target.resolve("libres"),
                assets = target.resolve("assets"), gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(assets);
        List<String> packages = new ArrayList<>(), resDirs = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aar"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            Path res = libRes.resolve(name);
            boolean hasR = false;
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) {
                        unzip(data, classes);
                    } else if (n.startsWith("res/") && !name.startsWith("support-compat-28")
                            && keepResource(name, n)) {
                        write(res.resolve(n.substring(4)), data);
                    } else if (n.startsWith("assets/")) {
                        write(assets.resolve(n.substring(7)), data);
                    } else if (n.equals("R.txt")) {
                        hasR = data.length > 0;
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = PACKAGE.matcher(new String(data, "UTF-8"));
                        if (m.find()) pkg = m.group(1);
                    }
                }
            }
            if (hasR && pkg != null && !packages.contains(pkg)) packages.add(pkg);
            if (Files.isDirectory(res)) {
                fixResources(res);
                resDirs.add(res.toString());
            }
        }
        Path appGen = target.resolve("appres");
        writePublicXml(base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java"),
                base.resolve("src/main/res"), appGen.resolve("values/public.xml"));

        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString(), "-S", appGen.toString()));
        for (String dir : resDirs) cmd.addAll(List.of("-S", dir));
        cmd.addAll(List.of("-A", assets.toString(), "-I", frameworkRes,
                "--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The committed R.java stays; aapt's copy for the app's own package is thrown away.
        Files.delete(gen.resolve(APP_PACKAGE.replace('.', '/') + "/R.java"));
        // The libraries' R classes go straight to target/classes, where Kotlin and javac find them.
        List<String> rSources = new ArrayList<>(List.of("-d", classes.toString(), "-nowarn"));
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // core's ColorStateListInflaterCompat reads the framework lStar's index, which
                // now is the local attr's.
                Files.writeString(f, Files.readString(f).replaceAll("(public static final int ColorStateListItem_)lStar = (\\d+);",
                        "$1lStar = $2;\n        $1android_lStar = $2;"));
                rSources.add(f.toString());
            }
        }
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, rSources.toArray(new String[0])) != 0) {
            throw new IllegalStateException("javac failed on the libraries' R classes");
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        write(config, String.join("\n",
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_merged_assets=" + assets,
                "android_custom_package=" + APP_PACKAGE, "").getBytes("UTF-8"));
    }

    /** Folders for API 30 and later use framework names that API 29's aapt lacks, but glance's layouts link. */
    static boolean keepResource(String aar, String entry) {
        Matcher m = VERSIONED_DIR.matcher(entry);
        if (!m.find() || Integer.parseInt(m.group(1)) < 30) return true;
        return aar.startsWith("glance-appwidget") && entry.startsWith("res/layout-");
    }

    /**
     * Rewrites what aapt v1 refuses in a library's resources: the short id and percent dimen forms,
     * a format on a framework attr, material's macros, the framework lStar of API 31, and ids used
     * before they are declared.
     */
    static void fixResources(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> usedIds = new TreeSet<>();
        for (Path f : files) {
            String text = Files.readString(f), old = text;
            text = text.replaceAll("<id name=", "<item type=\"id\" name=")
                    .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>")
                    .replace("<attr name=\"android:lStar\"/>", "<attr name=\"lStar\"/>")
                    .replaceAll("<attr (?:format=\"[^\"]*\" )?name=\"(android:[^\"]+)\"(?: format=\"[^\"]*\")?", "<attr name=\"$1\"");
            text = macro.matcher(text).replaceAll("");
            Matcher m = MACRO_USE.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.get(m.group(1))));
            text = m.appendTail(sb).toString();
            text = dedupStyleableAttrs(text);
            m = ID_USE.matcher(text);
            while (m.find()) usedIds.add(m.group(1));
            if (!text.equals(old)) Files.writeString(f, text);
        }
        if (!usedIds.isEmpty()) {
            StringBuilder ids = new StringBuilder("<resources>\n");
            for (String id : usedIds) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            write(res.resolve("values/generated_ids.xml"), ids.append("</resources>\n").toString().getBytes("UTF-8"));
        }
    }

    /** aapt v1 refuses an attr named twice in one declare-styleable. */
    static String dedupStyleableAttrs(String text) {
        Matcher s = STYLEABLE.matcher(text);
        StringBuilder out = new StringBuilder();
        while (s.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = STYLEABLE_ATTR.matcher(s.group());
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            }
            s.appendReplacement(out, Matcher.quoteReplacement(a.appendTail(body).toString()));
        }
        return s.appendTail(out).toString();
    }

    /** Pins every resource that the app defines to the id that the committed R.java gives it. */
    static void writePublicXml(Path rJava, Path res, Path out) throws IOException {
        Set<String> defined = new HashSet<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString().split("-")[0];
                if (!dir.equals("values")) {
                    defined.add(dir + "/" + f.getFileName().toString().split("\\.")[0]);
                    continue;
                }
                Matcher m = VALUE_NAME.matcher(Files.readString(f));
                while (m.find()) {
                    String type = m.group(2) != null ? m.group(2) : m.group(1).replaceAll("^\\w+-array$", "array");
                    defined.add(type + "/" + m.group(3));
                }
            }
        }
        StringBuilder xml = new StringBuilder("<resources>\n");
        String type = null;
        Pattern typeClass = Pattern.compile("class (\\w+) \\{"), field = Pattern.compile("public static int (\\w+) = (\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = typeClass.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find() && !type.equals("attr") && !type.equals("styleable")) {
                String name = f.group(1), id = Integer.toHexString(Integer.parseInt(f.group(2)));
                if (type.equals("id")) xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                else if (!defined.contains(type + "/" + name)) continue;
                xml.append("  <public type=\"").append(type).append("\" name=\"").append(name)
                        .append("\" id=\"0x").append(id).append("\"/>\n");
            }
        }
        write(out, xml.append("</resources>\n").toString().getBytes("UTF-8"));
    }

    static void unzip(byte[] jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.isDirectory()) write(dir.resolve(e.getName()), in.readAllBytes());
            }
        }
    }

    static void write(Path path, byte[] data) throws IOException {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    }
}
