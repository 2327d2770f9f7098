#!/usr/bin/env python3
"""Whole-tree compile: compiles ALL of src/main/java and stubs/java (not just build/compile-list.txt), Kotlin first,
then Java, and prints every kotlinc and javac error with its src/main/java path, then a count of errors per group
of files (read from ../shared/parts/*.txt when present) and the files that compiled clean.

  python3 build/compile-all.py              # everything
  python3 build/compile-all.py --java-only  # skip kotlinc (reuses the last Kotlin classes, if any)
kotlinc runs in rounds (at most 16), leaving out the Kotlin files with errors, so that javac sees the Kotlin classes
that compile.
Output also goes to target/whole/errors.txt.  Run from the repository root."""
import collections, fcntl, glob, os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
out = os.path.join(root, 'target', 'whole')
os.makedirs(out, exist_ok=True)

def run(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)

# 1. libraries, R classes and the app's class path (android-libs and the server installed into ~/.m2)
with open(os.path.expanduser('~/.m2/club-install.lock'), 'w') as lock:   # one install at a time from all work trees
    fcntl.flock(lock, fcntl.LOCK_EX)
    r = run(['mvn', '-q', 'install', '-DskipTests', '-pl', 'android-libs,stubs/server', '-am'])
if r.returncode: sys.exit(r.stdout + r.stderr)
cpfile = os.path.join(out, 'cp.txt')
r = run(['mvn', '-q', '-pl', 'app', 'generate-sources', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile,
         '-Dmdep.includeScope=compile'])
if r.returncode: sys.exit(r.stdout + r.stderr)
# this tree's own module outputs, not the copies in ~/.m2 that another work tree may be re-installing
local = {'android-libs': os.path.join(root, 'android-libs', 'target', 'classes'),
         'stub-server': os.path.join(root, 'stubs', 'server', 'target', 'classes')}
cp = os.pathsep.join(next((d for k, d in local.items() if f'/com/vivo/club/{k}/' in e), e)
                     for e in open(cpfile).read().strip().split(os.pathsep))
open(cpfile, 'w').write(cp)
gen = os.path.join(root, 'app', 'target', 'generated-sources', 'aapt')
kcp_file = os.path.join(out, 'kotlinc-cp.txt')
if not os.path.exists(kcp_file):
    r = run(['mvn', '-q', '-f', 'build/whole-tree/pom.xml', 'dependency:build-classpath', '-Dmdep.outputFile=' + kcp_file])
    if r.returncode: sys.exit(r.stdout + r.stderr)

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from compile_slot import compile_slot

slot = compile_slot()
srcs = ['src/main/java', 'stubs/java', gen]
files = lambda ext: sorted(p for d in srcs for p in glob.glob(d + '/**/*' + ext, recursive=True))
errors = []   # (path, line, message)
rel = lambda p: os.path.relpath(os.path.abspath(p), root)
kout = os.path.join(out, 'kotlin')
if '--java-only' not in sys.argv:
    # Kotlin in rounds: the files with errors are reported and left out of the next round, until the rest compiles,
    # so that javac below sees every Kotlin class that compiles (kotlinc writes no class while any file fails)
    dropped = set()
    for round_no in range(16):
        subprocess.run(['rm', '-rf', kout])
        argfile = os.path.join(out, 'kotlinc.args')
        with open(argfile, 'w') as f:
            f.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xmulti-platform', '-nowarn',
                               '-cp', cp, '-d', kout] + [p for p in files('.java') + files('.kt') if rel(p) not in dropped]))
        r = run(['java', '-Xmx4g', '-cp', open(kcp_file).read().strip(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile])
        found = [(m.group(1), int(m.group(2)), m.group(4)) for m in
                 re.finditer(r'^(?:e: )?(?:file://)?(\S+?\.kt):(\d+):(\d+):? (?:error: )?(.*)$', r.stdout + r.stderr, re.M)]
        errors += found
        if r.returncode and not found:
            print(r.stdout[-3000:], r.stderr[-3000:])
        if not r.returncode or not found:
            break
        dropped |= {rel(p) for p, l, msg in found}
        # which round each Kotlin file first failed in: a file of a later round may fail only for a file left out before
        with open(os.path.join(out, 'kotlin-rounds.txt'), 'w' if round_no == 0 else 'a') as f:
            f.write(''.join(f'{round_no + 1} {p}\n' for p in sorted({rel(p) for p, l, msg in found})))
    print(f'kotlinc: {round_no + 1} round(s), {len(dropped)} Kotlin files with errors left out of the last', file=sys.stderr)
jout = os.path.join(out, 'java')
# Kotlin classes of the build list, from this tree's last `mvn` build: Java files see them even while other Kotlin
# files still fail (the sources given here win over these classes)
built = os.path.join(root, 'app', 'target', 'classes')
subprocess.run(['rm', '-rf', jout])
argfile = os.path.join(out, 'javac.args')
with open(argfile, 'w') as f:
    f.write('\n'.join(['-d', jout, '-encoding', 'UTF-8', '-proc:none', '-nowarn', '-implicit:none', '-Xmaxerrs', '100000',
                       '-XDcompilePolicy=simple', '-cp', os.pathsep.join([kout, built, cp])] + files('.java')))
r = run(['javac', '@' + argfile])
for m in re.finditer(r'^(\S+?\.java):(\d+): error: (.*)\n(?:.*\n.*\^\n)?(?:\s+(symbol:.*)\n)?', r.stdout + r.stderr, re.M):
    errors.append((m.group(1), int(m.group(2)), m.group(3) + ('  [' + m.group(4).strip() + ']' if m.group(4) else '')))

errors = [(rel(p), l, msg) for p, l, msg in errors]
with open(os.path.join(out, 'errors.txt'), 'w') as f:
    for p, l, msg in errors:
        f.write(f'{p}:{l}: {msg}\n')
for p, l, msg in errors:
    print(f'{p}:{l}: {msg}')

part_of = {}
for pf in sorted(glob.glob(os.path.join(root, '..', 'shared', 'parts', '*.txt'))):
    name = os.path.basename(pf)[:-4]
    for line in open(pf):
        line = line.strip()
        if line.startswith('src/main/java/'):
            part_of[line] = name
per_part, per_file = collections.Counter(), collections.Counter()
for p, l, msg in errors:
    per_part[part_of.get(p, 'stubs' if p.startswith('stubs/') else 'other')] += 1
    per_file[p] += 1
all_files = [rel(p) for p in files('.java') + files('.kt') if not p.startswith(gen)]
clean = [p for p in all_files if p.startswith('src/main/java/') and p not in per_file]
with open(os.path.join(out, 'clean-files.txt'), 'w') as f:
    f.write('\n'.join(clean) + '\n')
print('\nErrors per part:')
for k in sorted(set(part_of.values()) | set(per_part)):
    files_k = sum(1 for p in per_file if part_of.get(p, 'stubs' if p.startswith('stubs/') else 'other') == k)
    print(f'  {k:24s} {per_part[k]:6d} errors in {files_k} files')
print(f'  {"total":24s} {len(errors):6d} errors in {len(per_file)} files; {len(clean)} files without an error '
      '(target/whole/clean-files.txt)')
