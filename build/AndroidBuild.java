/*
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources:
 * java -cp <asm, asm-tree, asm-commons, jetifier-core, gson> AndroidBuild.java <basedir> <target> <framework-res.apk>
 *
 * 1. unpacks each AAR that maven-dependency-plugin copied to target/aars, puts its classes.jar and libs/*.jar
 *    into target/classes (the test-only AARs that Robolectric brings into target/test-classes), jetifies the
 *    support-library ones (emojicon) and rewrites the aapt2-era syntax of their res that Debian's aapt 1 rejects;
 * 2. links src/main/res and every AAR's res with aapt into target/resources.ap_ (read by Robolectric);
 * 3. writes the R classes as class files: za.co.immedia.alchemy and za.co.immedia.smartbillboards with every
 *    symbol, each library package with the symbols of its own R.txt;
 * 4. writes com/android/tools/test_config.properties for Robolectric.
 */

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Runs as a single-file program with all state in static fields. main sets those fields before it
 * calls any helper, so writeClass, which reads classes, works only after main has set it.
 */
public class AndroidBuild {

    /**
     * Each of these packages gets an R holding every symbol of the merged R.txt. The first one is
     * also written as Robolectric's custom package.
     */
    static final List<String> APP_PACKAGES = List.of("za.co.immedia.alchemy", "za.co.immedia.smartbillboards");
    /**
     * These prefixes are matched against the AAR file name without ".aar". A match sends the AAR's
     * jars to test-classes instead of classes.
     */
    static final List<String> TEST_ONLY = List.of("monitor-", "espresso-idling-resource-");
    /**
     * AARs whose names start with these prefixes are jetified twice: their class files while
     * unzipping and their res XML text in rewriteResources.
     */
    static final List<String> SUPPORT_LIBRARY = List.of("emojicon-");

    /**
     * These paths are set once in main. Under unpacked, each AAR gets its own directory named
     * after its file.
     */
    static Path base, target, classes, testClasses, unpacked;
    /**
     * Stays null until the first call to jetifier(). Keys and values are slash-separated internal
     * class names.
     */
    static Map<String, String> jetifierTypes;

    public static void main(String[] args) throws Exception {
        // Arguments come in this order: basedir, target, framework-res.apk. Fewer than three
        // arguments throws ArrayIndexOutOfBoundsException.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path frameworkRes = Paths.get(args[2]);
        classes = target.resolve("classes");
        testClasses = target.resolve("test-classes");
        unpacked = target.resolve("aar");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        // aapt writes its generated sources here through -J, so the directory must exist before
        // aapt runs.
        Files.createDirectories(target.resolve("aapt"));

        List<Path> aars;
        // Files.list throws if target/aars is missing. Sorting makes the order of the -S arguments
        // and of libraryRTxt the same on every run.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // "--output-text-symbols" makes aapt write target/R.txt, which is read after the link.
        // src/main/res is the first -S, and aapt gives the leftmost resource directory precedence,
        // so the app's resources win over any AAR's.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-F", target.resolve("resources.ap_").toString(), "-m", "-J", target.resolve("aapt").toString(),
                "--output-text-symbols", target.toString(), "-S", base.resolve("src/main/res").toString()));
        // Keyed by manifest package. When two AARs declare the same package, the later one's R.txt
        // replaces the earlier one's.
        Map<String, Path> libraryRTxt = new LinkedHashMap<>();
        for (Path aar : aars) {
            // For example, "emojicon-1.2.aar" becomes "emojicon-1.2", which is then checked
            // against the prefix lists.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            boolean jetify = SUPPORT_LIBRARY.stream().anyMatch(name::startsWith);
            // The .done marker is created only after unzip and rewrite succeed, so a run that
            // failed midway redoes both. An AAR replaced under the same file name keeps its old
            // directory until that directory is deleted.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(Files.newInputStream(aar), dir, null);
                rewriteResources(dir.resolve("res"), jetify);
                Files.createFile(dir.resolve(".done"));
            }
            Path dest = TEST_ONLY.stream().anyMatch(name::startsWith) ? testClasses : classes;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // The jars are copied on every run, even when .done exists. When jetify is false, null
            // is passed and the class files are copied unchanged.
            for (Path jar : jars) unzip(Files.newInputStream(jar), dest, jetify ? jetifier() : null);
            Path res = dir.resolve("res");
            // A res directory that is missing or empty adds no -S.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) {
                command.add("-S");
                command.add(res.toString());
            }
            Path rTxt = dir.resolve("R.txt");
            // Without a manifest package or an R.txt, the library gets no R class of its own.
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg != null && Files.exists(rTxt)) libraryRTxt.put(pkg, rTxt);
        }

        // inheritIO shows aapt's output in the build log. A nonzero exit stops the build before
        // any R class is written.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", command));

        Map<String, Map<String, String>> symbols = readSymbols(target.resolve("R.txt"));
        for (String pkg : APP_PACKAGES) writeR(pkg, symbols, null);
        for (Map.Entry<String, Path> e : libraryRTxt.entrySet()) {
            // This library's package is one of the app packages, which already got the full R, so
            // it is skipped.
            if (APP_PACKAGES.contains(e.getKey())) continue;
            // The names come from the library's own R.txt and the values from the merged table.
            // The library's fields therefore carry the ids of the linked resources.ap_.
            writeR(e.getKey(), symbols, readSymbols(e.getValue()));
        }

        // Robolectric finds this file on the test classpath under this exact path.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + APP_PACKAGES.get(0) + "\n");
    }

    /** The support -> androidx class map of jetifier-core's default config. */
    static Map<String, String> jetifier() throws IOException {
        if (jetifierTypes == null) {
            // If jetifier-core is not on the classpath, getResourceAsStream returns null and
            // readAllBytes throws NullPointerException.
            try (InputStream in = AndroidBuild.class.getClassLoader().getResourceAsStream("default.generated.config")) {
                // Drops the "#" comment lines so the remaining text parses as JSON.
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).lines()
                        .filter(l -> !l.trim().startsWith("#")).collect(Collectors.joining("\n"));
                // Entries map support names to androidx names, for example
                // android/support/v4/app/Fragment to androidx/fragment/app/Fragment.
                JsonObject types = JsonParser.parseString(text).getAsJsonObject()
                        .getAsJsonObject("map").getAsJsonObject("types");
                jetifierTypes = new HashMap<>();
                types.entrySet().forEach(e -> jetifierTypes.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        return jetifierTypes;
    }

    static void unzip(InputStream stream, Path dest, Map<String, String> jetify) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(stream)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                // Since && binds tighter than ||, this skips directories, module-info.class and
                // every META-INF entry except META-INF/services/. For example,
                // META-INF/MANIFEST.MF is skipped and META-INF/services/x is kept, so
                // ServiceLoader registrations still reach the merged directory.
                if (entry.isDirectory() || name.endsWith("module-info.class") || name.startsWith("META-INF/")
                        && !name.startsWith("META-INF/services/")) {
                    continue;
                }
                // Reads only the current entry, up to its end.
                byte[] bytes = zip.readAllBytes();
                if (jetify != null && name.endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    // Flags 0 keep the class's existing max stack, locals and frames, because
                    // renaming types leaves the code's shape unchanged.
                    ClassWriter writer = new ClassWriter(0);
                    // Every type reference that is a key in the map is renamed. Names that are not
                    // keys stay as they are.
                    reader.accept(new ClassRemapper(writer, new SimpleRemapper(jetify)), 0);
                    bytes = writer.toByteArray();
                }
                // Every jar unzips into the same directory, so a file name repeated across jars
                // keeps the last jar's copy.
                Path out = dest.resolve(name).normalize();
                Files.createDirectories(out.getParent());
                Files.write(out, bytes);
            }
        }
    }

    /**
     * Group 1 is the opening tag, group 2 the body and group 3 the closing tag. The lazy body
     * together with DOTALL matches each declare-styleable separately, even across lines.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Group 1 is the attr name. An attr ends either at "/>" or at the first "</attr>" after its
     * opening tag.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    /** The rewrites of a library's res that aapt 1 needs (see ../shared/BUILD.md). */
    static void rewriteResources(Path res, boolean jetify) throws IOException {
        // An AAR without res has nothing to rewrite.
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path file : files) {
            // This is the immediate parent directory, so qualified folders such as values-v21 or
            // layout-land match the prefix tests below.
            String folder = file.getParent().getFileName().toString();
            String text = Files.readString(file, StandardCharsets.UTF_8);
            String out = text;
            if (folder.startsWith("values")) {
                // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                out = out.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                Matcher m = STYLEABLE.matcher(out);
                StringBuilder sb = new StringBuilder();
                // Each declare-styleable gets its own seen set, so the same attr name may appear
                // in different styleables.
                while (m.find()) {
                    Set<String> seen = new HashSet<>();
                    Matcher a = ATTR.matcher(m.group(2));
                    StringBuilder body = new StringBuilder();
                    while (a.find()) {
                        String attr = a.group();
                        // Given <attr name="a" format="string"/><attr name="a"/><attr
                        // name="android:text" format="string"/>, the first attr stays, the second
                        // is removed and the third becomes <attr name="android:text"/>.
                        if (!seen.add(a.group(1))) attr = "";
                        else if (a.group(1).startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                        // quoteReplacement keeps a "$" or "\" in the XML from being read as a
                        // group reference.
                        a.appendReplacement(body, Matcher.quoteReplacement(attr));
                    }
                    a.appendTail(body);
                    m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
                }
                m.appendTail(sb);
                out = sb.toString();
            } else if (folder.startsWith("layout") || folder.startsWith("xml") || folder.startsWith("menu")) {
                // For example, "@id/title" becomes "@+id/title", so aapt creates any id that is
                // referenced before it is declared. "@android:id/" does not start with "@id/" and
                // is left alone.
                out = out.replace("\"@id/", "\"@+id/");
            }
            if (jetify) {
                // Support class names are turned into dotted form, such as
                // android.support.v4.app.Fragment, so fully qualified view tags and class
                // attributes in the XML get the androidx names.
                for (Map.Entry<String, String> e : jetifier().entrySet()) {
                    String from = e.getKey().replace('/', '.');
                    if (out.contains(from)) out = out.replace(from, e.getValue().replace('/', '.'));
                }
            }
            // A file is written back only when a rewrite changed it.
            if (!out.equals(text)) Files.writeString(file, out, StandardCharsets.UTF_8);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." text in the file, found by regex, not by parsing the XML.
        // Returns null if there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** type -> (name -> "int 0x7f..." or "int[] { ... }") from an R.txt. */
    static Map<String, Map<String, String>> readSymbols(Path rTxt) throws IOException {
        // TreeMaps sort both types and names, which fixes the order of the generated fields and
        // array initialisers.
        Map<String, Map<String, String>> symbols = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // With a limit of 4, "int[] styleable Foo { 0x7f010000, 0x7f010001 }" keeps the whole
            // brace list in parts[3]. "int id foo 0x7f0a0001" maps to symbols["id"]["foo"] = "int
            // 0x7f0a0001". Lines with fewer than four tokens are skipped.
            String[] parts = line.trim().split(" ", 4);
            if (parts.length < 4) continue;
            symbols.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], parts[0] + " " + parts[3]);
        }
        return symbols;
    }

    /** Writes R and its inner classes into target/classes, keeping only the names in {@code only} when given. */
    static void writeR(String pkg, Map<String, Map<String, String>> symbols, Map<String, Map<String, String>> only)
            throws IOException {
        // For example, "za.co.immedia.alchemy" becomes "za/co/immedia/alchemy/R".
        String r = pkg.replace('.', '/') + "/R";
        List<String> types = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> type : symbols.entrySet()) {
            Map<String, String> names = type.getValue();
            if (only != null) {
                // Names listed in only but missing from the merged table are dropped. A type left
                // with no names gets no inner class and no InnerClasses entry on R.
                Set<String> wanted = only.getOrDefault(type.getKey(), Map.of()).keySet();
                names = names.entrySet().stream().filter(e -> wanted.contains(e.getKey()))
                        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> a, TreeMap::new));
                if (names.isEmpty()) continue;
            }
            types.add(type.getKey());
            String inner = r + "$" + type.getKey();
            ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            cw.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL | Opcodes.ACC_SUPER, inner, null, "java/lang/Object", null);
            // The InnerClasses attribute makes javac and reflection treat the class as R's public
            // static nested class.
            cw.visitInnerClass(inner, r, type.getKey(), Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL);
            List<MethodVisitor> parts = new ArrayList<>();
            int size = 0;
            for (Map.Entry<String, String> e : names.entrySet()) {
                String value = e.getValue();
                int access = Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL;
                // An int[] cannot be a constant field, so arrays are filled in static init code. A
                // plain int gets a ConstantValue below, which lets javac inline it.
                if (value.startsWith("int[]")) {
                    cw.visitField(access, e.getKey(), "[I", null, null).visitEnd();
                    String inside = value.substring(value.indexOf('{') + 1, value.lastIndexOf('}')).trim();
                    // "{ }" gives an empty string here, which yields a zero-length array.
                    String[] items = inside.isEmpty() ? new String[0] : inside.split("\\s*,\\s*");
                    // The size is estimated at 10 bytes per element. With a part at 30000 and a
                    // 2500-item array, 30000 + 25000 > 50000, so init1 starts and size becomes
                    // 25010.
                    if (parts.isEmpty() || size + items.length * 10 > 50000) {
                        // a method's code stays under 64 KB: the arrays are set in parts that <clinit> calls
                        MethodVisitor part = cw.visitMethod(Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC, "init" + parts.size(), "()V", null, null);
                        part.visitCode();
                        parts.add(part);
                        size = 0;
                    }
                    MethodVisitor mv = parts.get(parts.size() - 1);
                    size += 10 + items.length * 10;
                    // Pushes the length and creates the array. For each element it duplicates the
                    // array reference, pushes index and value, and stores them, then puts the
                    // array into the static field.
                    mv.visitLdcInsn(items.length);
                    mv.visitIntInsn(Opcodes.NEWARRAY, Opcodes.T_INT);
                    for (int i = 0; i < items.length; i++) {
                        mv.visitInsn(Opcodes.DUP);
                        mv.visitLdcInsn(i);
                        // Long.decode reads the "0x" prefix. Parsing as a long and casting keeps
                        // the low 32 bits, so 0x80000000 becomes Integer.MIN_VALUE instead of
                        // throwing.
                        mv.visitLdcInsn((int) Long.decode(items[i]).longValue());
                        mv.visitInsn(Opcodes.IASTORE);
                    }
                    mv.visitFieldInsn(Opcodes.PUTSTATIC, inner, e.getKey(), "[I");
                } else {
                    // From "int 0x7f0a0001", the text after the first space decodes to 0x7f0a0001.
                    int v = (int) Long.decode(value.substring(value.indexOf(' ') + 1).trim()).longValue();
                    cw.visitField(access, e.getKey(), "I", null, v).visitEnd();
                }
            }
            // Parts stay open while fields are added, so each one gets its RETURN and end here.
            // <clinit> then calls init0, init1 and so on in the order they were created.
            if (!parts.isEmpty()) {
                MethodVisitor clinit = cw.visitMethod(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
                clinit.visitCode();
                for (int i = 0; i < parts.size(); i++) {
                    parts.get(i).visitInsn(Opcodes.RETURN);
                    // With COMPUTE_MAXS, ASM replaces these zeros with computed values.
                    parts.get(i).visitMaxs(0, 0);
                    parts.get(i).visitEnd();
                    clinit.visitMethodInsn(Opcodes.INVOKESTATIC, inner, "init" + i, "()V", false);
                }
                clinit.visitInsn(Opcodes.RETURN);
                clinit.visitMaxs(0, 0);
                clinit.visitEnd();
            }
            // constructor ends the class, so it must come after every field and method has been
            // added.
            writeClass(inner, constructor(cw));
        }
        // Even with no types, R is still written as an empty class with a private constructor.
        ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        cw.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL | Opcodes.ACC_SUPER, r, null, "java/lang/Object", null);
        for (String type : types) {
            cw.visitInnerClass(r + "$" + type, r, type, Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL);
        }
        writeClass(r, constructor(cw));
    }

    /**
     * Adds a private no-argument constructor that calls Object.<init>, so R classes cannot be
     * instantiated. It then finishes the class, so it must be the last visit before toByteArray.
     */
    static ClassWriter constructor(ClassWriter cw) {
        MethodVisitor init = cw.visitMethod(Opcodes.ACC_PRIVATE, "<init>", "()V", null, null);
        init.visitCode();
        init.visitVarInsn(Opcodes.ALOAD, 0);
        init.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false);
        init.visitInsn(Opcodes.RETURN);
        init.visitMaxs(0, 0);
        init.visitEnd();
        cw.visitEnd();
        return cw;
    }

    static void writeClass(String internalName, ClassWriter cw) throws IOException {
        // Every R class goes to target/classes, replacing any earlier file at the same path.
        Path out = classes.resolve(internalName + ".class");
        Files.createDirectories(out.getParent());
        Files.write(out, cw.toByteArray());
    }
}
