#!/usr/bin/env python3
"""The Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR's classes into target/classes (kotlinc, javac and surefire read them there).
2. Merges the app's res with every AAR's res, mends what Debian's aapt (v1) can't read, and runs
   aapt: target/resources.ap_ for Robolectric, and R classes for the app, the code's own packages
   and the libraries, all from one resource table.
3. Writes com.altevel.mobile.BuildConfig and Robolectric's test_config.properties.

usage: android_build.py ANDROID_ALL_JAR GENERATED_JAVA_DIR VERSION_NAME VERSION_CODE
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ANDROID_ALL, GEN, VERSION_NAME, VERSION_CODE = sys.argv[1:5]
APP = 'com.altevel.mobile'
# Packages whose code reads R besides the app's own.
CODE_PACKAGES = ['com.altevel.core'] + ['org.dratalia.mobile.' + m for m in (
    'about', 'citations', 'home', 'links', 'login', 'samov', 'schedule', 'settings', 'survey',
    'tutor', 'webview')]
# Library R classes checked in to the tree (androidx.navigation.common's can't be matched, see README).
CHECKED_IN_R = {'androidx.lifecycle.runtime', 'com.google.android.play.corecommon'}
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
T = os.path.abspath('target')
CLASSES = os.path.join(T, 'classes')

aars = sorted(p for p in open(os.path.join(T, 'aar-classpath.txt')).read().strip().split(os.pathsep) if p)


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def write(p, text):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(text)


# ---- 1. AARs: unpack, classes onto the classpath -------------------------------------------------

def rewrite_support_recyclerview(data):
    """expandablerecyclerview 1.0 is built on the old support RecyclerView: point its class files'
    constant pools at androidx's."""
    old, new = b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'
    count = int.from_bytes(data[8:10], 'big')
    out, i, n = bytearray(data[:10]), 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
             18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length].replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


stamp = os.path.join(T, 'aar', 'stamp')
unpacked = os.path.exists(stamp) and read(stamp) == '\n'.join(aars)
if not unpacked:
    shutil.rmtree(os.path.join(T, 'aar'), ignore_errors=True)
    shutil.rmtree(CLASSES, ignore_errors=True)
aar_dirs = []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    d = os.path.join(T, 'aar', name)
    aar_dirs.append(d)
    if unpacked:
        continue
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
    jars = [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar'))
    for jar in filter(os.path.exists, jars):
        with zipfile.ZipFile(jar) as z:
            for e in z.infolist():
                if e.is_dir() or e.filename == 'META-INF/MANIFEST.MF':
                    continue
                data = z.read(e)
                path = e.filename
                if path.endswith('.kotlin_module'):  # one per library, else they overwrite each other
                    path = 'META-INF/%s-%s' % (name, os.path.basename(path))
                if 'expandablerecyclerview' in name and path.endswith('.class'):
                    data = rewrite_support_recyclerview(data)
                os.makedirs(os.path.dirname(os.path.join(CLASSES, path)), exist_ok=True)
                with open(os.path.join(CLASSES, path), 'wb') as f:
                    f.write(data)
if not unpacked:
    write(stamp, '\n'.join(aars))

# ---- 2. Resources ---------------------------------------------------------------------------------

res_sets = ['src/main/res'] + [os.path.join(d, 'res') for d in aar_dirs if os.path.isdir(os.path.join(d, 'res'))]
RES = os.path.join(T, 'res')
shutil.rmtree(RES, ignore_errors=True)

xml_files = [(i, f) for i, r in enumerate(res_sets) for f in glob.glob(os.path.join(r, '*', '*.xml'))]
texts = {f: read(f) for _, f in xml_files}

# <macro> (material) is not known to aapt v1: expand each at its uses.
macros = {}
for f, t in texts.items():
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[m.group(1)] = m.group(2).strip()


def expand(t):
    while '@macro/' in t:
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
    return t


def fix_styleable(m):
    seen, out = set(), []
    for part in re.split(r'(<attr\b[^>]*?/>)', m.group(0)):
        a = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
        if a and part.endswith('/>'):
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
            if a.group(1).startswith('android:'):
                part = re.sub(r'\s+format="[^"]*"', '', part)
        out.append(part)
    return ''.join(out)


navigation, ids, used_android_attrs = set(), set(), set()
for i, f in xml_files:
    folder = os.path.basename(os.path.dirname(f))
    v = re.search(r'-v(\d+)(-|$)', folder)
    if i > 0 and v and int(v.group(1)) >= 30:
        continue
    t = texts[f]
    if folder.startswith('navigation'):  # aapt v1 has no navigation type: compile graphs as xml
        navigation.add(os.path.basename(f)[:-4])
        folder = 'xml' + folder[len('navigation'):]
    t = expand(t).replace('@navigation/', '@xml/')
    if folder.startswith('values'):
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'<id name=', '<item type="id" name=', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                   r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        t = re.sub(r'<declare-styleable\b.*?</declare-styleable>', fix_styleable, t, flags=re.S)
    ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', t))
    used_android_attrs.update(re.findall(r'(?:name="|\s)android:([A-Za-z_]+)', t))
    write(os.path.join(RES, str(i), folder, os.path.basename(f)), t)
for i, r in enumerate(res_sets):  # the rest (images, fonts, raw) as they are
    for f in glob.glob(os.path.join(r, '*', '*')):
        if not f.endswith('.xml'):
            dest = os.path.join(RES, str(i), os.path.basename(os.path.dirname(f)), os.path.basename(f))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(f, dest)
# @id/x used before any @+id/x: declare every id up front.
write(os.path.join(RES, 'ids', 'values', 'ids.xml'), '<resources>\n%s</resources>\n' % ''.join(
    '  <item type="id" name="%s"/>\n' % n for n in sorted(ids)))

# Framework attrs newer than the API 29 framework-res (android:lStar, ...): a small package named
# android declaring them with their real ids, read from android-all.
known = set(re.findall(r'android:attr/([A-Za-z_]+):', subprocess.run(
    ['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True).stdout))
real = dict(re.findall(r'public static final int (\w+) = (-?\d+);', subprocess.run(
    ['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$attr'], capture_output=True, text=True,
    check=True).stdout))
newer = sorted(a for a in used_android_attrs if a in real and a not in known)
extra = os.path.join(T, 'android-extra')
shutil.rmtree(extra, ignore_errors=True)
write(os.path.join(extra, 'AndroidManifest.xml'), '<manifest package="android"/>\n')
write(os.path.join(extra, 'res', 'values', 'attrs.xml'), '<resources>\n%s</resources>\n' % ''.join(
    '  <attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>\n'
    '  <public type="attr" name="%s" id="0x%08x"/>\n' % (a, a, int(real[a]) & 0xffffffff) for a in newer))
subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(extra, 'AndroidManifest.xml'),
                '-S', os.path.join(extra, 'res'), '-F', os.path.join(extra, 'android-extra.apk')], check=True)

sym = os.path.join(T, 'aapt')
shutil.rmtree(sym, ignore_errors=True)
os.makedirs(sym)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '21',
       '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-I', os.path.join(extra, 'android-extra.apk'),
       '-J', sym, '--output-text-symbols', sym, '-F', os.path.join(T, 'resources.ap_')]
for i in range(len(res_sets)):
    if os.path.isdir(os.path.join(RES, str(i))):
        cmd += ['-S', os.path.join(RES, str(i))]
cmd += ['-S', os.path.join(RES, 'ids')]
subprocess.run(cmd, check=True)

# R: the app's from R.txt (plus R.navigation = the graphs' xml ids); every other package's inner
# classes extend the app's, so the ids stay compile-time constants.
types = {}
for line in read(os.path.join(sym, 'R.txt')).splitlines():
    kind, typ, name, value = line.split(' ', 3)
    types.setdefault(typ, []).append('public static final %s %s = %s;' % (kind, name, value))
    if typ == 'xml' and name in navigation:
        types.setdefault('navigation', []).append('public static final int %s = %s;' % (name, value))
shutil.rmtree(GEN, ignore_errors=True)
write(os.path.join(GEN, *APP.split('.'), 'R.java'), 'package %s;\n\npublic final class R {\n%s}\n' % (APP, ''.join(
    '    public static class %s {\n%s    }\n' % (typ, ''.join('        %s\n' % d for d in decls))
    for typ, decls in sorted(types.items()))))
libs = set()
for d in aar_dirs:
    manifest = os.path.join(d, 'AndroidManifest.xml')
    rtxt = os.path.join(d, 'R.txt')
    if os.path.exists(manifest) and os.path.exists(rtxt) and os.path.getsize(rtxt):
        libs.add(re.search(r'package="([^"]+)"', read(manifest)).group(1))
for pkg in sorted((set(CODE_PACKAGES) | libs) - CHECKED_IN_R - {APP}):
    write(os.path.join(GEN, *pkg.split('.'), 'R.java'), 'package %s;\n\npublic final class R {\n%s}\n' % (pkg, ''.join(
        '    public static final class %s extends %s.R.%s {}\n' % (typ, APP, typ) for typ in sorted(types))))

# ---- 3. BuildConfig and Robolectric's test config ---------------------------------------------------

write(os.path.join(GEN, *APP.split('.'), 'BuildConfig.java'), '''package %s;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "%s";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = %s;
  public static final String VERSION_NAME = "%s";
  // The debug build lets the login screen pick the server from a list.
  public static final boolean DEBUG_URL_SPINNER = true;
}
''' % (APP, APP, VERSION_CODE, VERSION_NAME))
write(os.path.join(T, 'generated-test-resources', 'android', 'com', 'android', 'tools', 'test_config.properties'),
      'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
          os.path.abspath('src/main/AndroidManifest.xml'), os.path.join(T, 'resources.ap_'), APP))
