#!/usr/bin/env python3
"""Writes values/public.xml and values/ids.xml into a copy of the app's res/ so that every
resource that res/ defines keeps the numeric id that the hand-written R classes give it,
and every id that those R classes name is declared.
usage: res-ids.py JAVA_SRC_DIR RES_DIR"""
import os, re, sys, glob
src, res = sys.argv[1], sys.argv[2]
rvals = {}  # (type, name) -> value
for f in glob.glob(os.path.join(src, '**', 'R.java'), recursive=True):
    typ = None
    for line in open(f, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            typ = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
        if m and typ and typ != 'styleable':
            v = int(m.group(2), 0)
            old = rvals.setdefault((typ, m.group(1)), v)
            if old != v:
                sys.exit(f'{typ}/{m.group(1)} has two values: {old:#x} and {v:#x}')
defined = set()
for d in os.listdir(res):
    base = d.split('-')[0]
    path = os.path.join(res, d)
    if base == 'values':
        for f in glob.glob(os.path.join(path, '*.xml')):
            if os.path.basename(f) in ('public.xml', 'ids.xml'):
                continue
            text = open(f, encoding='utf-8').read()
            for tag, name in re.findall(r'<(string|color|dimen|style|attr|integer|bool|array|string-array|plurals)\s[^>]*?name="([^"]+)"', text):
                t = {'string-array': 'array'}.get(tag, tag)
                defined.add((t, name))
            for t, name in re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', text) + \
                    [(b, a) for a, b in re.findall(r'<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', text)]:
                defined.add((t, name))
    else:
        for f in os.listdir(path):
            defined.add((base, f.split('.')[0]))
        if base == 'layout':
            for f in glob.glob(os.path.join(path, '*.xml')):
                for name in re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()):
                    defined.add(('id', name))
ids = sorted(n for (t, n) in rvals if t == 'id')
with open(os.path.join(res, 'values', 'ids.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for n in ids:
        out.write(f'    <item type="id" name="{n}"/>\n')
    out.write('</resources>\n')
with open(os.path.join(res, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, name) in sorted(defined | {('id', n) for n in ids}):
        v = rvals.get((t, name.replace('.', '_')))
        if v is not None:
            out.write(f'    <public type="{t}" name="{name}" id="{v:#010x}"/>\n')
    out.write('</resources>\n')
