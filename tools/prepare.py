#!/usr/bin/env python3
"""Preparation before Maven: what Maven can't do for an Android app.

1. Fetches the AARs of the dependency graph and installs each one's classes.jar (plus libs/*.jar) as
   <artifactId>-<version>.jar beside the .aar, so the aar handler in .mvn/ puts it on the class path.
2. Runs Debian's aapt over src/main/res and every AAR's res/ (rewriting the aapt2-only syntax aapt v1 rejects):
   R.java for the app and for each AAR package, a resource apk, a merged manifest, and Robolectric's test_config.properties.
All output goes to .build/.  --res-only skips step 1 and reuses the AAR list it wrote.
"""
import os, re, subprocess, sys, zipfile, shutil, glob
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, ".build")
M2 = os.path.expanduser("~/.m2/repository")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
JETIFIER = "com.android.tools.build.jetifier:jetifier-processor:1.0.0-beta10"


def mvn(*args, pom=None, ext=True):
    cmd = ["mvn", "-B", "-q"] + (["-f", pom] if pom else []) + ([] if ext else ["-Dmaven.ext.class.path="]) + list(args)
    return subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)


def repo_path(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


def install_classes(aar, jar):
    with zipfile.ZipFile(aar) as z, zipfile.ZipFile(jar + ".tmp", "w") as out:
        seen = set()
        inner = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for n in inner:
            data = z.read(n)
            tmp = os.path.join(OUT, "tmp.jar")
            with open(tmp, "wb") as f:
                f.write(data)
            with zipfile.ZipFile(tmp) as j:
                for e in j.infolist():
                    if e.filename not in seen and not e.is_dir():
                        seen.add(e.filename)
                        out.writestr(e.filename, j.read(e.filename))
    with zipfile.ZipFile(jar + ".tmp") as j:
        support = any(re.search(rb"android/support/(v4|v7|design|annotation)/", j.read(n))
                      for n in j.namelist() if n.endswith(".class"))
    if support:  # built on the old support library: Jetifier rewrites it to androidx
        jetify(jar + ".tmp")
    os.replace(jar + ".tmp", jar)


def jetify(path):
    cpfile = os.path.join(OUT, "jetifier.cp")
    if not os.path.exists(cpfile):
        pom = os.path.join(OUT, "jetifier", "pom.xml")
        os.makedirs(os.path.dirname(pom), exist_ok=True)
        g, a, v = JETIFIER.split(":")
        with open(pom, "w") as f:
            f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>jetifier</artifactId>"
                    f"<version>1</version><dependencies><dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                    f"<version>{v}</version></dependency></dependencies></project>")
        r = mvn("dependency:build-classpath", "-Dmdep.outputFile=" + cpfile, pom=pom, ext=False)
        if r.returncode:
            sys.exit("jetifier fetch failed:\n" + r.stdout[-3000:])
    cp = open(cpfile).read().strip()
    r = subprocess.run(["java", "-cp", cp, os.path.join(ROOT, "tools", "Jetify.java"), path, path + ".j"],
                       capture_output=True, text=True)
    if r.returncode or not os.path.exists(path + ".j"):
        sys.exit("jetifier failed:\n" + r.stdout + r.stderr)
    os.replace(path + ".j", path)


def fetch_into_repo(coords):
    """Downloads the .aar of each g:a:v through a throwaway pom run without the aar handler."""
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in coords)
    os.makedirs(os.path.join(OUT, "fetch"), exist_ok=True)
    pom = os.path.join(OUT, "fetch", "pom.xml")
    with open(pom, "w") as f:
        f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId>"
                "<version>1</version><dependencies>" + deps + "</dependencies></project>")
    r = mvn("dependency:resolve", pom=pom, ext=False)
    if r.returncode:
        sys.exit("AAR fetch failed:\n" + r.stdout[-4000:])


def fetch_aars():
    for _ in range(6):
        r = mvn("dependency:resolve", "-U")
        m = re.search(r"following artifacts could not be resolved: (.*?)-> \[Help", r.stdout + r.stderr, re.S)
        if r.returncode == 0:
            break
        if not m:
            sys.exit("dependency resolution failed:\n" + (r.stdout + r.stderr)[-4000:])
        coords = [(c.split(":")[0], c.split(":")[1], c.split(":")[3])
                  for c in sorted(set(re.findall(r"[\w.-]+:[\w.-]+:jar:[\w.-]+", m.group(1))))]
        fetch_into_repo(coords)
        for g, a, v in coords:
            install_classes(repo_path(g, a, v, "aar"), repo_path(g, a, v, "jar"))
    else:
        sys.exit("dependency resolution did not settle")
    r = mvn("dependency:list", "-DoutputAbsoluteArtifactFilename=true", "-DoutputFile=" + os.path.join(OUT, "deps.txt"))
    if r.returncode:
        sys.exit(r.stdout[-3000:])
    deps = re.findall(r"([\w.-]+):([\w.-]+):\w+:([\w.-]+):\w+:(/\S+)\.jar", open(os.path.join(OUT, "deps.txt")).read())
    # AARs whose registry also serves a jar (glide) still bring resources: fetch their .aar too
    missing = [(g, a, v) for g, a, v, path in deps if not os.path.exists(path + ".aar")
               and os.path.exists(path + ".pom") and "<packaging>aar</packaging>" in open(path + ".pom").read()]
    if missing:
        fetch_into_repo(missing)
    aars = [path + ".aar" for g, a, v, path in deps if os.path.exists(path + ".aar")]
    with open(os.path.join(OUT, "aars.txt"), "w") as f:
        f.write("\n".join(sorted(aars)) + "\n")


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>", "", text, flags=re.S)

    def dedupe(m):
        seen, out = set(), []
        for line in re.split(r"(?=<attr\b)", m.group(0)):
            n = re.match(r'<attr name="([^"]+)"', line)
            if n and n.group(1) in seen:
                line = re.sub(r"^<attr\b[^>]*?/>|^<attr\b.*?</attr>", "", line, flags=re.S)
            elif n:
                seen.add(n.group(1))
            out.append(line)
        return "".join(out)
    return re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, text, flags=re.S)


def unpack_aars():
    aars = [l.strip() for l in open(os.path.join(OUT, "aars.txt")) if l.strip()]
    base = os.path.join(OUT, "aars")
    shutil.rmtree(base, ignore_errors=True)
    libs = []
    for aar in aars:
        d = os.path.join(base, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            names = [n for n in z.namelist() if n.startswith("res/") or n in ("AndroidManifest.xml", "R.txt")]
            z.extractall(d, names)
        res = os.path.join(d, "res")
        for f in glob.glob(os.path.join(res, "values*", "*.xml")):
            t = open(f, encoding="utf-8").read()
            open(f, "w", encoding="utf-8").write(rewrite_values(t))
        for f in glob.glob(os.path.join(res, "layout*", "*.xml")):
            t = open(f, encoding="utf-8").read()
            open(f, "w", encoding="utf-8").write(re.sub(r'"@id/', '"@+id/', t))
        libs.append(d)
    return libs


def merge_manifest(libs):
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    app = ET.parse(os.path.join(ROOT, "src/main/AndroidManifest.xml")).getroot()
    pkg = app.get("package")
    application = app.find("application")
    have = {(e.tag, e.get(f"{{{ANDROID}}}name")) for e in list(app) + list(application)}
    for d in libs:
        mf = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(mf):
            continue
        lib = ET.parse(mf).getroot()
        for e in lib:
            if e.tag == "uses-permission" and (e.tag, e.get(f"{{{ANDROID}}}name")) not in have:
                app.insert(0, e)
                have.add((e.tag, e.get(f"{{{ANDROID}}}name")))
        la = lib.find("application")
        for e in (la if la is not None else []):
            key = (e.tag, e.get(f"{{{ANDROID}}}name"))
            if key not in have:
                have.add(key)
                application.append(e)
    text = ET.tostring(app, encoding="unicode").replace("${applicationId}", pkg)
    text = re.sub(r'\s+xmlns:tools="[^"]*"', "", text)
    text = re.sub(r'\s+tools:\w+="[^"]*"', "", text)
    text = re.sub(r'\s+ns\d+:\w+="[^"]*"', "", text)
    if 'xmlns:tools' not in text and 'tools:' in text:
        text = re.sub(r'\s+\{http://schemas.android.com/tools\}\w+="[^"]*"', "", text)
    path = os.path.join(OUT, "AndroidManifest.xml")
    open(path, "w", encoding="utf-8").write(text)
    return path, pkg


def write_lib_r(libs, pkg):
    values, styleables = {}, {}
    for line in open(os.path.join(OUT, "R.txt")):
        p = line.split(" ", 3)
        if len(p) == 4:
            values[(p[1], p[2])] = (p[0], p[3].strip())
    gen = os.path.join(OUT, "gen")
    done = {pkg}
    for d in libs:
        rtxt, mf = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if not (os.path.exists(rtxt) and os.path.exists(mf)):
            continue
        lp = ET.parse(mf).getroot().get("package")
        if not lp or lp in done:
            continue
        done.add(lp)
        classes = {}
        for line in open(rtxt):
            p = line.split(" ", 3)
            if len(p) == 4 and (p[1], p[2]) in values:
                t, v = values[(p[1], p[2])]
                classes.setdefault(p[1], []).append(f"        public static {t} {p[2]} = {v};\n")
        src = [f"package {lp};\n\npublic final class R {{\n"]
        for c, lines in sorted(classes.items()):
            src.append(f"    public static final class {c} {{\n" + "".join(lines) + "    }\n")
        src.append("}\n")
        dd = os.path.join(gen, *lp.split("."))
        os.makedirs(dd, exist_ok=True)
        open(os.path.join(dd, "R.java"), "w").write("".join(src))


def resources():
    libs = unpack_aars()
    manifest, pkg = merge_manifest(libs)
    gen = os.path.join(OUT, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "-I", FRAMEWORK, "--auto-add-overlay",
           "-F", os.path.join(OUT, "res.apk"), "--output-text-symbols", OUT, "-S", os.path.join(ROOT, "src/main/res")]
    for d in libs:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("aapt failed:\n" + r.stderr[-6000:])
    # aapt writes R.java with 'public static final int' already; make the app's R file a plain source
    write_lib_r(libs, pkg)
    cfg = os.path.join(OUT, "testcfg", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={os.path.join(OUT, 'res.apk')}\n"
                f"android_custom_package={pkg}\n")
    open(os.path.join(OUT, "R.ok"), "w").close()


if __name__ == "__main__":
    os.makedirs(OUT, exist_ok=True)
    if "--res-only" not in sys.argv or not os.path.exists(os.path.join(OUT, "aars.txt")):
        fetch_aars()
    resources()
