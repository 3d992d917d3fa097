/*
 * Builds the Android resources of the app without Gradle or the Android SDK; run by Maven at
 * generate-sources as `java tools/BuildResources.java <basedir> <framework-res.apk>`.
 *
 * 1. Unpacks every AAR of target/aar/{main,test} into target/aar/unpacked/<name>/ and extracts the
 *    classes of its classes.jar and libs/*.jar into target/classes (main AARs) or
 *    target/test-classes (test-only AARs), since Maven puts no AAR on a class path.
 * 2. Rewrites <id name="X"/> to <item type="id" name="X"/> in the libraries' res/values*
 *    (Debian's aapt rejects the former) and collects their packages for --extra-packages.
 * 3. Runs aapt to build target/resources.ap_ and the libraries' R classes in
 *    target/generated-sources/r (the app's own R is the committed src/main/java/.../R.java).
 * 4. Swaps resource type ids 0x01 and 0x04 of package 0x7f in resources.arsc, in every binary XML
 *    of resources.ap_ and in the generated R classes: aapt insists that type 0x01 is attr, so
 *    src/main/res/values/public.xml pins anim at 0x7f04 and this swap moves anim back to 0x7f01
 *    (as in the committed R.java) and attr to 0x7f04.
 * 5. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
 */
import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as a single-file program; the binary helpers below edit a little-endian ByteBuffer in
 * place, walking chunks by the size each chunk header stores at offset 4.
 */
public class BuildResources {
    static final String APP_PACKAGE = "com.dm.voicecamera.phototranslator.vs";

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]).toAbsolutePath().normalize(), framework = Path.of(args[1]);
        Path target = base.resolve("target"), unpacked = target.resolve("aar/unpacked");

        // 1. Unpack the AARs and extract their classes.
        Set<String> mainAars = aarNames(target.resolve("aar/main")), allAars = aarNames(target.resolve("aar/test"));
        // The test set now holds every AAR; a name in both folders counts as main, since isMain
        // asks only mainAars, and the TreeSet gives sorted order.
        allAars.addAll(mainAars);
        List<Path> mainResDirs = new ArrayList<>();
        Set<String> extraPackages = new TreeSet<>();
        for (String aar : allAars) {
            boolean isMain = mainAars.contains(aar);
            // Drops the ".aar" suffix, so "core-1.0.aar" unpacks into unpacked/core-1.0; deleting
            // the old folder first stops files of an earlier run from lingering.
            Path dir = unpacked.resolve(aar.substring(0, aar.length() - 4));
            deleteTree(dir);
            unzip(target.resolve("aar").resolve(isMain ? "main" : "test").resolve(aar), dir);
            Path classesOut = target.resolve(isMain ? "classes" : "test-classes");
            // classes.jar comes first, then the sorted libs jars; extraction overwrites, so a
            // class in several jars ends up as the last jar's copy.
            List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
            if (Files.isDirectory(dir.resolve("libs"))) jars.addAll(list(dir.resolve("libs"), ".jar"));
            for (Path jar : jars) if (Files.exists(jar)) extractClasses(jar, classesOut);
            if (!isMain) continue;

            // 2. Library resources: fix <id/> items, collect the package for --extra-packages.
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                mainResDirs.add(res);
                for (Path values : list(res, ""))
                    if (values.getFileName().toString().startsWith("values"))
                        for (Path xml : list(values, ".xml")) rewriteIds(xml);
            }
            Path rTxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt get their manifest package added, and with it
            // an R class from aapt; the first package attribute in AndroidManifest.xml is taken.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) extraPackages.add(m.group(1));
            }
        }

        // 3. Run aapt.
        Path genR = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
        // Emptying the folder keeps R classes of libraries no longer present from surviving.
        deleteTree(genR);
        Files.createDirectories(genR);
        // -f overwrites existing output and -m writes each R.java under package folders in the -J
        // directory; the app's res precedes every library -S, and aapt prefers the leftmost match.
        List<String> cmd = new ArrayList<>(List.of("/usr/bin/aapt", "package", "-f", "-m",
                "--auto-add-overlay", "--max-res-version", "29",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        mainResDirs.sort(Comparator.comparing(Path::toString));
        for (Path res : mainResDirs) cmd.addAll(List.of("-S", res.toString()));
        cmd.addAll(List.of("-I", framework.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets")))
            cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        cmd.addAll(List.of("-J", genR.toString(), "-F", apk.toString()));
        // Packages are joined with colons, e.g. "a.b:c.d", and aapt writes one R class for each.
        if (!extraPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages)));
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) fail("aapt failed with exit code " + rc + ": " + String.join(" ", cmd));
        // The app's R is removed because the committed source supplies it.
        Files.deleteIfExists(genR.resolve(APP_PACKAGE.replace('.', '/') + "/R.java"));

        // 4. Swap type ids 0x01 <-> 0x04 of package 0x7f.
        swapInApk(apk);
        try (Stream<Path> files = Files.walk(genR)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
                String src = Files.readString(f);
                // One replaceAll with a function swaps both ways in a single pass: 0x7f010003
                // becomes 0x7f040003 and 0x7f04000a becomes 0x7f01000a, with no second pass
                // flipping them back; 0x7f020001 does not match.
                String out = Pattern.compile("0x7f0([14])([0-9a-f]{4})", Pattern.CASE_INSENSITIVE).matcher(src)
                        .replaceAll(m -> "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
                if (!out.equals(src)) Files.writeString(f, out);
            }
        }

        // 5. Robolectric's test config.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---- AARs ----

    static Set<String> aarNames(Path dir) throws IOException {
        // A missing folder gives an empty set, mutable because main adds to it.
        if (!Files.isDirectory(dir)) return new TreeSet<>();
        return list(dir, ".aar").stream().map(p -> p.getFileName().toString())
                .collect(Collectors.toCollection(TreeSet::new));
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.getFileName().toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            // Parent folders are created per entry, since archives need not list directories;
            // Files.copy reads only the current entry.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractClasses(Path jar, Path outDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || name.startsWith("META-INF/") || name.endsWith("module-info.class")) continue;
                Path out = outDir.resolve(name).normalize();
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void rewriteIds(Path xml) throws IOException {
        String src = Files.readString(xml);
        // Matches only a self-closing tag with name as its sole attribute: <id name="foo" />
        // becomes <item type="id" name="foo"/>; other forms stay.
        String out = src.replaceAll("<id\\s+name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        if (!out.equals(src)) Files.writeString(xml, out);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void fail(String message) {
        System.err.println("BuildResources: " + message);
        // Exits with status 1 and never returns, which stops swapPackage before it swaps anything.
        System.exit(1);
    }

    // ---- Type id swap 0x01 <-> 0x04 in package 0x7f ----

    static int swapId(int id) {
        // Only package 0x7f changes; the mask 0xff00ffff clears the type byte, so 0x7f010005 gives
        // 0x7f040005, 0x7f040002 gives 0x7f010002, and 0x7f020001 or 0x01010000 stay as they are.
        if (id >>> 24 != 0x7f) return id;
        int type = (id >> 16) & 0xff;
        return type == 1 ? (id & 0xff00ffff) | 0x040000 : type == 4 ? (id & 0xff00ffff) | 0x010000 : id;
    }

    /** Swaps the id in the Res_value at offset v (size u16, res0 u8, dataType u8, data u32) if it is a reference. */
    static void swapValue(ByteBuffer b, int v) {
        int dataType = b.get(v + 3) & 0xff;
        // 0x01, 0x02, 0x07 and 0x08 are Res_value's reference, attribute and their dynamic forms,
        // whose data is a resource id.
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08)
            b.putInt(v + 4, swapId(b.getInt(v + 4)));
    }

    /** Rewrites resources.arsc and the binary XML files of the apk in place, keeping each entry's method. */
    static void swapInApk(Path apk) throws IOException {
        // Writing to a sibling .tmp file leaves the apk untouched until every entry is written.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile zip = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) swapTable(b);
                else if (e.getName().endsWith(".xml") && data.length >= 8 && b.getShort(0) == 0x0003) swapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                n.setTime(e.getTime());
                // A STORED entry needs size, compressed size and CRC before putNextEntry; deflated
                // ones are recompressed and measured by the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapTable(ByteBuffer b) {
        int tableHeader = b.getShort(2) & 0xffff;
        // Only package chunks (0x0200) whose id at offset 8 is 0x7f are changed.
        for (int c = tableHeader; c < b.getInt(4); c += b.getInt(c + 4))
            if (b.getShort(c) == 0x0200 && b.getInt(c + 8) == 0x7f) swapPackage(b, c);
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        // The typeStrings offset sits at 268: 8 header bytes, the 4-byte id and a 256-byte UTF-16
        // name.
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        int count = b.getInt(typeStrings + 8), offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Type string i names type id i+1, so indexes 0 and 3 are types 0x01 and 0x04.
        String type1 = count > 0 ? poolString(b, typeStrings, 0) : null;
        String type4 = count > 3 ? poolString(b, typeStrings, 3) : null;
        if (!"attr".equals(type1)) fail("type 0x01 of package 0x7f is \"" + type1 + "\", not attr");
        if (type4 == null) fail("package 0x7f has no type 0x04: public.xml must pin anim at 0x7f04xxxx");
        if (!"anim".equals(type4)) fail("type 0x04 of package 0x7f is \"" + type4 + "\", not anim");
        // Swapping string offsets 0 and 3 makes type 0x01 named anim and type 0x04 attr, matching
        // the swapped ids.
        int off0 = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 12));
        b.putInt(offsets + 12, off0);

        int end = pkg + b.getInt(pkg + 4);
        // Both type chunks (0x0201) and type spec chunks (0x0202) hold the type id at offset 8,
        // but only type chunks hold values; the string pools are stepped over.
        for (int c = pkg + (b.getShort(pkg + 2) & 0xffff); c < end; c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff;
            if (type != 0x0201 && type != 0x0202) continue;
            int id = b.get(c + 8) & 0xff;
            b.put(c + 8, (byte) (id == 1 ? 4 : id == 4 ? 1 : id));
            if (type == 0x0201) swapTypeChunk(b, c);
        }
    }

    static void swapTypeChunk(ByteBuffer b, int c) {
        // entryCount is at 12, entriesStart at 16, and the offsets array follows the header, whose
        // size covers the configuration.
        int headerSize = b.getShort(c + 2) & 0xffff, entryCount = b.getInt(c + 12), entriesStart = c + b.getInt(c + 16);
        for (int i = 0; i < entryCount; i++) {
            int offset = b.getInt(c + headerSize + 4 * i);
            if (offset == -1) continue;
            int e = entriesStart + offset, size = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
            // A simple entry's Res_value follows its header at e + size; a complex one (flag
            // 0x0001) holds a map instead.
            if ((flags & 0x0001) == 0) { swapValue(b, e + size); continue; }
            b.putInt(e + 8, swapId(b.getInt(e + 8)));            // ResTable_map_entry.parent
            int maps = b.getInt(e + 12);
            // Each map item is 12 bytes: an attribute id, which is swapped as a resource id, then
            // an 8-byte Res_value.
            for (int m = 0, map = e + size; m < maps; m++, map += 12) {
                b.putInt(map, swapId(b.getInt(map)));            // ResTable_map.name
                swapValue(b, map + 4);
            }
        }
    }

    /** Reads string i of the ResStringPool chunk at pool (UTF-8 or UTF-16). */
    static String poolString(ByteBuffer b, int pool, int i) {
        // Flag 0x100 at pool + 16 marks UTF-8; the string starts at stringsStart (pool + 20) plus
        // its entry in the offsets array after the header.
        boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0;
        int s = pool + b.getInt(pool + 20) + b.getInt(pool + (b.getShort(pool + 2) & 0xffff) + 4 * i);
        if (utf8) {
            s += (b.get(s) & 0x80) != 0 ? 2 : 1;                 // length in UTF-16 units
            int len = b.get(s) & 0xff;
            // A length with the high bit set takes two bytes: 0x81 0x05 gives (0x01 << 8) | 0x05 =
            // 261 bytes.
            if ((len & 0x80) != 0) { len = ((len & 0x7f) << 8) | (b.get(s + 1) & 0xff); s += 2; } else s += 1;
            return new String(b.array(), s, len, StandardCharsets.UTF_8);
        }
        int len = b.getShort(s) & 0xffff;
        if ((len & 0x8000) != 0) { len = ((len & 0x7fff) << 16) | (b.getShort(s + 2) & 0xffff); s += 4; } else s += 2;
        return new String(b.array(), s, 2 * len, StandardCharsets.UTF_16LE);
    }

    static void swapXml(ByteBuffer b) {
        for (int c = b.getShort(2) & 0xffff; c < b.getInt(4); c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff, headerSize = b.getShort(c + 2) & 0xffff;
            if (type == 0x0180) {                                 // resource map: attr ids
                // The resource map holds one attribute id per 4 bytes up to the chunk's end.
                for (int p = c + headerSize; p < c + b.getInt(c + 4); p += 4) b.putInt(p, swapId(b.getInt(p)));
            } else if (type == 0x0102) {                          // start element
                int ext = c + headerSize;
                // attributeStart, attributeSize and attributeCount sit at 8, 10 and 12 of the
                // extension after the node header.
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int attrCount = b.getShort(ext + 12) & 0xffff;
                // An attribute's typed Res_value lies 12 bytes in, after namespace, name and raw
                // value; with attrStart 20 and attrSize 20, attribute 1's is at ext + 52.
                for (int a = 0; a < attrCount; a++) swapValue(b, ext + attrStart + a * attrSize + 12);
            }
        }
    }
}
