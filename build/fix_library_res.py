"""Adapts the libraries' resources to Debian's aapt v1 (API 29 framework), and completes the generated R
classes with the symbols that the libraries' bytecode names (their R.txt) and the adapted table lacks.
  fix_library_res.py AAR_RES_DIR FRAMEWORK_ATTRS
  fix_library_res.py --complete-r GEN_DIR AAR_RES_DIR"""
import os, re, shutil, sys

def version_too_new(folder):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) >= 30 for q in folder.split('-')[1:])

def fix_library(res, fw):
    for folder in os.listdir(res):
        if version_too_new(folder):
            shutil.rmtree(os.path.join(res, folder))
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    macros = {}
    for t in texts.values():
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[name] = value.strip()
    unknown = lambda m: m.group(1) not in fw
    declared, used = set(), set()
    for f, t in texts.items():
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', t)
        t = re.sub(r'(<attr name="android:[A-Za-z0-9_]+")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>', lambda m: '' if unknown(m) else m.group(0), t)
        t = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*>.*?</attr>', lambda m: '' if unknown(m) else m.group(0), t, flags=re.S)
        t = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>', lambda m: '' if unknown(m) else m.group(0), t)
        t = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', lambda m: '' if unknown(m) else m.group(0), t)
        t = re.sub(r'\?android:attr/([A-Za-z0-9_]+)', lambda m: '@null' if unknown(m) else m.group(0), t)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            declared.update(re.findall(r'<item type="id" name="([^"]+)"', t) + re.findall(r'<item name="([^"]+)" type="id"', t))
        used.update(re.findall(r'@id/([A-Za-z0-9_.]+)', t))
        if t != texts[f]:
            open(f, 'w', encoding='utf-8').write(t)
    missing = sorted(used - declared)
    if missing:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'ids_referenced.xml'), 'w') as out:
            out.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in missing) + '</resources>\n')

def complete_r(gen, aars):
    fresh = [0x7f3f0000]
    def next_id():
        fresh[0] += 1
        return hex(fresh[0])
    done = set()
    for lib in sorted(os.listdir(aars)):
        rtxt, man = os.path.join(aars, lib, 'R.txt'), os.path.join(aars, lib, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
        path = os.path.join(gen, *pkg.split('.'), 'R.java')
        if not os.path.exists(path):
            continue
        src = open(path).read()
        have = {}
        for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', src, flags=re.S):
            have[cls] = dict(re.findall(r'public static (?:final )?int(?:\[\])? (\w+)\s*=\s*([^;]*);', body, flags=re.S))
        add = {}
        for line in open(rtxt):
            parts = line.split(None, 3)
            if len(parts) < 4:
                continue
            kind, cls, name, value = parts
            if name in have.get(cls, {}) or (pkg, cls, name) in done:
                continue
            done.add((pkg, cls, name))
            if kind == 'int[]':
                n = len([v for v in value.strip().strip('{}').split(',') if v.strip()])
                decl = f'public static int[] {name} = new int[{n}];'
            elif cls == 'styleable':
                m = re.fullmatch(r'(\w+?)_android_(\w+)', name)
                alt = m and have.get('styleable', {}).get(f'{m.group(1)}_{m.group(2)}')
                decl = f'public static int {name} = {alt or value.strip()};'
            else:
                decl = f'public static int {name} = {next_id()};'
            add.setdefault(cls, []).append('        ' + decl)
        for cls, lines in add.items():
            head = f'public static final class {cls} {{'
            if head in src:
                src = src.replace(head, head + '\n' + '\n'.join(lines), 1)
            else:
                src = src.rstrip()[:-1] + f'    {head}\n' + '\n'.join(lines) + '\n    }\n}\n'
        open(path, 'w').write(src)

if sys.argv[1] == '--complete-r':
    complete_r(sys.argv[2], sys.argv[3])
else:
    fw = set(open(sys.argv[2]).read().split())
    for lib in sorted(os.listdir(sys.argv[1])):
        res = os.path.join(sys.argv[1], lib, 'res')
        if os.path.isdir(res):
            fix_library(res, fw)
