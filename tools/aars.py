#!/usr/bin/env python3
"""Build step run by Maven (generate-sources) in place of Android's Gradle plugin: unpacks the
AARs that Maven copied to target/aar (their classes into target/classes, or target/test-classes
for androidx.test), links the app's and the libraries' resources with Debian's aapt into
target/app.ap_ and telnebex.accapp.R, writes an R class for each library package pointing at the
app's, and the test_config.properties through which Robolectric finds them."""
import glob
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
GEN = os.path.join(T, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", out))


def rewrite(path, known):
    """Rewrites what aapt1 (Android 10) can't read in a library's values file: <id> tags, and
    attributes newer than the framework that aapt links against. In a styleable each of those
    becomes an attribute of the app named android_X, which nothing sets, so the library's
    R.styleable.*_android_X keeps an index whose value is always absent."""
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = re.sub(r"<id name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
    new = re.sub(r"<attr name=\"android:(\w+)\"[^>]*/>",
                 lambda m: m.group(0) if m.group(1) in known else '<attr name="android_%s" format="string"/>' % m.group(1), new)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)


def main():
    known = framework_attrs()
    res_dirs, r_txts = [], {}
    shutil.rmtree(os.path.join(T, "res"), ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(T, "aar", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "test-classes" if name.startswith("monitor-") else "classes")
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as j, zipfile.ZipFile(j) as jar:
                        jar.extractall(out)
            res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if res:
                dest = os.path.join(T, "res", name)
                z.extractall(dest, res)
                for f in glob.glob(os.path.join(dest, "res", "values*", "*.xml")):
                    rewrite(f, known)
                res_dirs.append(os.path.join(dest, "res"))
            if "R.txt" in z.namelist():
                package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
                r_txts.setdefault(package, []).append(z.read("R.txt").decode())
    os.makedirs(GEN, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd + ["-I", FRAMEWORK, "-J", GEN, "-F", os.path.join(T, "app.ap_")], check=True)

    with open(os.path.join(GEN, "telnebex", "accapp", "R.java"), encoding="utf-8") as f:
        app_r = f.read()
    have = set()
    for block in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", app_r, re.S):
        have.update((block.group(1), n) for n in re.findall(r"public static final int(?:\[\])? (\w+)", block.group(2)))
    for package, texts in r_txts.items():
        if package == "telnebex.accapp":
            continue
        fields = {}
        for line in "\n".join(texts).splitlines():
            parts = line.split()
            if len(parts) >= 3 and (parts[1], parts[2]) in have:
                fields.setdefault(parts[1], {})[parts[2]] = parts[0]
        body = "".join(
            "  public static final class %s {\n%s  }\n" % (kind, "".join(
                "    public static final %s %s = telnebex.accapp.R.%s.%s;\n" % (t, n, kind, n)
                for n, t in sorted(names.items())))
            for kind, names in sorted(fields.items()))
        folder = os.path.join(GEN, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))

    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=telnebex.accapp\n"
                % (MANIFEST, os.path.join(T, "app.ap_")))


main()
