import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run with the JDK's source launcher (java AarTool.java ...), so it needs no compile step.
 *
 *   unpack <dir with *.aar> <aar out dir> <classes out dir>
 *       unzips every AAR into <aar out dir>/<name>/ and merges its classes.jar and libs/*.jar into
 *       <classes out dir>; writes <aar out dir>/libraries.txt (one "package<TAB>res dir" per AAR).
 *   aapt <manifest> <app res dir> <assets dir> <aar out dir> <R.java out dir> <resources.ap_> <test_config.properties> [extra R packages, ':'-separated]
 *       runs Debian's aapt v1 over the app's and all AARs' res dirs and writes Robolectric's test_config.properties.
 */
public class AarTool {
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "unpack": unpack(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3])); break;
      case "aapt": aapt(a); break;
      default: throw new IllegalArgumentException(a[0]);
    }
  }

  static void unpack(Path aars, Path out, Path classes) throws IOException {
    deleteTree(out); deleteTree(classes);   // nothing stale from an AAR that left the dependency list
    Files.createDirectories(out); Files.createDirectories(classes);
    List<Path> files = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) { ds.forEach(files::add); }
    Collections.sort(files);
    StringBuilder libs = new StringBuilder();
    for (Path aar : files) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = out.resolve(name);
      unzip(aar, dir, null);
      for (Path jar : jarsOf(dir)) unzip(jar, classes, e -> !e.startsWith("META-INF/MANIFEST.MF") && !e.matches("META-INF/.*\\.(SF|RSA|DSA)"));
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      Path res = dir.resolve("res");
      if (Files.isDirectory(res)) sanitizeValues(res);
      boolean hasRes = false;
      if (Files.isDirectory(res)) try (var s = Files.list(res)) { hasRes = s.findAny().isPresent(); }
      Path rtxt = dir.resolve("R.txt");
      boolean hasR = hasRes || (Files.exists(rtxt) && Files.size(rtxt) > 0);
      if (pkg != null && hasR) libs.append(pkg).append('\t').append(hasRes ? res.toString() : "").append('\n');
    }
    Files.writeString(out.resolve("libraries.txt"), libs.toString());
    System.out.println("[AarTool] unpacked " + files.size() + " AARs into " + out);
  }

  /**
   * aapt v1 does not read two aapt2-only forms that AARs use: {@code <id name="x"/>} (written as
   * {@code <item type="id" name="x"/>} here) and a format on a framework attr inside a declare-styleable,
   * {@code <attr format="float" name="android:alpha"/>} ("Attribute android:alpha has already been defined"; the format is dropped),
   * and a layout's forward reference {@code @id/x} to an id it defines further down.
   */
  static void sanitizeValues(Path res) throws IOException {
    Pattern id = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    Pattern fmt1 = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
    Pattern fmt2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
      for (Path d : dirs) try (DirectoryStream<Path> xs = Files.newDirectoryStream(d, "*.xml")) {
        for (Path x : xs) {
          String s = Files.readString(x), o = s;
          s = id.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
          s = fmt1.matcher(s).replaceAll("<attr name=\"$1\"");
          s = fmt2.matcher(s).replaceAll("<attr name=\"$1\"");
          if (!s.equals(o)) Files.writeString(x, s);
        }
      }
    }
    // aapt v1 rejects a reference to an id that the same layout defines only further down: "@id/x" becomes "@+id/x"
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "layout*")) {
      for (Path d : dirs) try (DirectoryStream<Path> xs = Files.newDirectoryStream(d, "*.xml")) {
        for (Path x : xs) {
          String s = Files.readString(x);
          if (s.contains("\"@id/")) Files.writeString(x, s.replace("\"@id/", "\"@+id/"));
        }
      }
    }
  }

  static List<Path> jarsOf(Path dir) throws IOException {
    List<Path> l = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) l.add(dir.resolve("classes.jar"));
    Path libs = dir.resolve("libs");
    if (Files.isDirectory(libs)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) { ds.forEach(l::add); }
    return l;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
    }
  }

  interface Filter { boolean ok(String entry); }

  static void unzip(Path zip, Path dest, Filter f) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (f != null && !f.ok(e.getName())) continue;
        Path p = dest.resolve(e.getName()).normalize();
        if (!p.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void aapt(String[] a) throws Exception {
    Path manifest = Paths.get(a[1]).toAbsolutePath(), appRes = Paths.get(a[2]).toAbsolutePath(), assets = Paths.get(a[3]).toAbsolutePath();
    Path aarOut = Paths.get(a[4]).toAbsolutePath(), gen = Paths.get(a[5]).toAbsolutePath(), apk = Paths.get(a[6]).toAbsolutePath(), cfg = Paths.get(a[7]).toAbsolutePath();
    ensureAapt();
    Files.createDirectories(gen); Files.createDirectories(apk.getParent()); Files.createDirectories(cfg.getParent());
    String appPkg = manifestPackage(manifest);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString()));
    Path staged = apk.getParent().resolve("aapt-res");
    if (Files.isDirectory(appRes)) { stageRes(appRes, staged); cmd.add("-S"); cmd.add(staged.toString()); }   // first -S wins on conflicts
    LinkedHashSet<String> extra = new LinkedHashSet<>();
    if (a.length > 8) for (String p : a[8].split(":")) if (!p.isBlank()) extra.add(p);
    for (String line : Files.readAllLines(aarOut.resolve("libraries.txt"))) {
      if (line.isBlank()) continue;
      String[] kv = line.split("\t", -1);
      if (!kv[0].equals(appPkg)) extra.add(kv[0]);
      if (!kv[1].isEmpty()) { cmd.add("-S"); cmd.add(kv[1]); }
    }
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) { System.err.println("[AarTool] failed: " + String.join(" ", cmd)); System.exit(rc); }
    swapTypesInRJava(gen);
    swapTypesInApk(apk);
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_merged_assets", assets.toString());
    props.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by build/AarTool.java for Robolectric"); }
    System.out.println("[AarTool] aapt linked " + (extra.size() + 1) + " R packages into " + apk);
  }

  /*
   * Type ids. The code keeps the numeric ids of the original build, where attr is type 0x04 and anim 0x01, but aapt v1
   * insists that attr be the first type ("First type is not attr!"). So the two type bytes are swapped on the way in
   * (the <public> ids of the app's res, staged under target/aapt-res) and swapped back on the way out: in the R.java
   * files and in every resource id inside resources.ap_ (resources.arsc and the compiled XML files).
   */
  static int swapType(int t) { return t == 0x01 ? 0x04 : t == 0x04 ? 0x01 : t; }

  static int swapId(int id) {
    if ((id >>> 24) != 0x7f) return id;
    return (id & 0xff00ffff) | (swapType((id >>> 16) & 0xff) << 16);
  }

  static final Pattern PUBLIC_ID = Pattern.compile("(<public\\b[^>]*\\bid=\"0x7f)([0-9a-fA-F]{2})");

  static void stageRes(Path res, Path staged) throws IOException {
    deleteTree(staged);
    try (var s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        Path t = staged.resolve(res.relativize(f).toString());
        if (Files.isDirectory(f)) { Files.createDirectories(t); continue; }
        if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
          Matcher m = PUBLIC_ID.matcher(Files.readString(f));
          StringBuilder sb = new StringBuilder();
          while (m.find()) m.appendReplacement(sb, m.group(1) + String.format("%02x", swapType(Integer.parseInt(m.group(2), 16))));
          m.appendTail(sb);
          Files.writeString(t, sb.toString());
        } else Files.copy(f, t);
      }
    }
  }

  static void swapTypesInRJava(Path gen) throws IOException {
    Pattern id = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})");
    try (var s = Files.walk(gen)) {
      for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith("R.java"))::iterator) {
        Matcher m = id.matcher(Files.readString(f));
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, String.format("0x7f%02x", swapType(Integer.parseInt(m.group(1), 16))) + m.group(2));
        m.appendTail(sb);
        Files.writeString(f, sb.toString());
      }
    }
  }

  static void swapTypesInApk(Path apk) throws IOException {
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile zf = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(zf.entries())) {
        byte[] d;
        try (InputStream in = zf.getInputStream(e)) { d = in.readAllBytes(); }
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(d).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) swapChunks(b, 0, d.length, false);
        else if (e.getName().endsWith(".xml") && d.length > 8 && b.getShort(0) == 0x0003) swapChunks(b, 0, d.length, false);
        ZipEntry n = new ZipEntry(e.getName());
        n.setMethod(e.getMethod());
        if (e.getMethod() == ZipEntry.STORED) { CRC32 c = new CRC32(); c.update(d); n.setCrc(c.getValue()); n.setSize(d.length); n.setCompressedSize(d.length); }
        out.putNextEntry(n); out.write(d); out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  /** Walks the chunks in [start, end) and swaps the type byte of each resource id of package 0x7f. */
  static void swapChunks(java.nio.ByteBuffer b, int start, int end, boolean ownPackage) {
    for (int c = start; c + 8 <= end; ) {
      int type = b.getShort(c) & 0xffff, hs = b.getShort(c + 2) & 0xffff, size = b.getInt(c + 4);
      if (size < 8) break;
      switch (type) {
        case 0x0002: case 0x0003: swapChunks(b, c + hs, c + size, ownPackage); break;      // table, xml tree
        case 0x0200: {                                                                    // package
          boolean own = b.getInt(c + 8) == 0x7f;
          if (own) {
            int pool = c + b.getInt(c + 8 + 4 + 256), count = b.getInt(pool + 8);
            if (count >= 4) { int o0 = b.getInt(pool + 28), o3 = b.getInt(pool + 28 + 12); b.putInt(pool + 28, o3); b.putInt(pool + 28 + 12, o0); }
          }
          swapChunks(b, c + hs, c + size, own);
          break;
        }
        case 0x0202: if (ownPackage) b.put(c + 8, (byte) swapType(b.get(c + 8) & 0xff)); break;   // type spec
        case 0x0201: {                                                                    // type
          if (!ownPackage) break;
          b.put(c + 8, (byte) swapType(b.get(c + 8) & 0xff));
          int count = b.getInt(c + 12), entries = c + b.getInt(c + 16);
          for (int i = 0; i < count; i++) {
            int off = b.getInt(c + hs + 4 * i);
            if (off == -1) continue;
            int e = entries + off, esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
            if ((flags & 0x0001) != 0) {
              b.putInt(e + 8, swapId(b.getInt(e + 8)));
              int n = b.getInt(e + 12);
              for (int k = 0, m = e + esize; k < n; k++, m += 12) { b.putInt(m, swapId(b.getInt(m))); swapValue(b, m + 4); }
            } else swapValue(b, e + esize);
          }
          break;
        }
        case 0x0180: for (int i = c + hs; i < c + size; i += 4) b.putInt(i, swapId(b.getInt(i))); break;   // xml resource map
        case 0x0102: {                                                                    // xml start element
          int ext = c + hs, at = b.getShort(ext + 8) & 0xffff, as = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
          for (int k = 0; k < n; k++) swapValue(b, ext + at + k * as + 12);
          break;
        }
        case 0x0104: swapValue(b, c + hs + 4); break;                                     // xml cdata
        default: break;
      }
      c += size;
    }
  }

  /** A Res_value at v: its data is a resource id for references and attribute references. */
  static void swapValue(java.nio.ByteBuffer b, int v) {
    int dt = b.get(v + 3) & 0xff;
    if (dt == 0x01 || dt == 0x02 || dt == 0x07 || dt == 0x08) b.putInt(v + 4, swapId(b.getInt(v + 4)));
  }

  /** Installs Debian's aapt and framework-res.apk when they are missing (as root on Debian). */
  static void ensureAapt() throws Exception {
    if (Files.isExecutable(Paths.get("/usr/bin/aapt")) && Files.exists(Paths.get(FRAMEWORK))) return;
    System.out.println("[AarTool] installing aapt and android-framework-res with apt-get");
    for (String[] c : new String[][] {{"apt-get", "update"}, {"apt-get", "install", "-y", "aapt", "android-framework-res"}}) {
      ProcessBuilder pb = new ProcessBuilder(c).inheritIO();
      pb.environment().put("DEBIAN_FRONTEND", "noninteractive");
      if (pb.start().waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", c));
    }
  }
}
