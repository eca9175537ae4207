#!/usr/bin/env python3
"""Brings files into the build: keeps the left-out list (build/excluded.txt) as small as compiles.
Usage (from a project root): bringin.py [--try FILE...]  -- tries to include the given files (or, with
no --try, every left-out file that target/gaps/files.tsv shows without errors), then compiles with
`mvn -q compile` and puts back into the list each file that fails, until the build passes."""
import os, re, subprocess, sys
parts = {}
for l in open('../shared/parts/parts.tsv'):
    n, f = l.rstrip('\n').split('\t'); parts[f] = n
def read_ex():
    # A file that parts.tsv doesn't know (written since the first commit) keeps the part it is listed under.
    out, part = [], '?'
    for l in open('build/excluded.txt'):
        l = l.strip()
        if l.startswith('# part '): part = l[7:]
        elif l:
            out.append(l); parts.setdefault(l, part)
    return out
def write_ex(ex):
    by = {}
    for f in ex: by.setdefault(parts.get(f, '?'), []).append(f)
    with open('build/excluded.txt', 'w') as o:
        for p in sorted(by, key=lambda x: (len(x), x)):
            o.write(f'# part {p}\n')
            for f in sorted(by[p]): o.write(f + '\n')
ex = set(read_ex())
if '--try' in sys.argv:
    tries = set(sys.argv[sys.argv.index('--try') + 1:])
else:
    bad = {l.split('\t')[0].replace('src/main/java/', '') for l in open('target/gaps/files.tsv')}
    tries = {f for f in ex if f not in bad}
ex -= tries
failed = set()
while True:
    write_ex(ex)
    r = subprocess.run(['mvn', '-q', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        break
    errs = set()
    for m in re.finditer(r'target/src-build/(\S+?\.(?:kt|java))', out):
        errs.add(m.group(1))
    errs &= tries
    if not errs:
        print(out[-4000:]); sys.exit('build fails outside the tried files')
    # A Kotlin failure hides javac's errors: drop the failing ones and go again.
    failed |= errs; ex |= errs
    print(f'left out again: {len(errs)}', flush=True)
print(f'brought in: {len(tries - failed)}; still out: {len(ex)}')
for f in sorted(tries - failed): print('  in', f)
