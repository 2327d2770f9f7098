#!/usr/bin/env python3
"""Build-list helper: given candidate files (paths under src/main/java, one a line, on stdin or
as a file argument), repeatedly compiles just that set (plus stubs/java and the R classes) and drops the files with
errors until the set compiles clean; prints the surviving set. Needs build/compile-all.py to have run once (target/whole).
  python3 build/check-list.py candidates.txt > ok.txt"""
import glob, os, re, subprocess, sys
root = os.getcwd()
out = os.path.join(root, 'target', 'fix')
cp = open('target/whole/cp.txt').read().strip()
kcp = open('target/whole/kotlinc-cp.txt').read().strip()
gen = 'app/target/generated-sources/aapt'
cand = [l.strip() for l in (open(sys.argv[1]) if len(sys.argv) > 1 else sys.stdin) if l.strip()]
cand = [c if c.startswith('src/main/java/') else 'src/main/java/' + c for c in cand]
S = set(c for c in cand if os.path.exists(c))
extra = [p for p in glob.glob('stubs/java/**/*.java', recursive=True) + glob.glob(gen + '/**/*.java', recursive=True)]
extrakt = glob.glob('stubs/java/**/*.kt', recursive=True)
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from compile_slot import compile_slot

slot = compile_slot()
def rel(p): return os.path.relpath(os.path.abspath(p), root)
while True:
    subprocess.run(['rm', '-rf', out]); os.makedirs(out)
    bad, failed, log = set(), False, ''
    kts = sorted(p for p in S if p.endswith('.kt')) + extrakt
    javas = sorted(p for p in S if p.endswith('.java'))
    if kts:
        with open(out + '/k.args', 'w') as f:
            f.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-cp', cp, '-d', out + '/k'] + kts + javas + extra))
        r = subprocess.run(['java', '-Xmx4g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + out + '/k.args'], capture_output=True, text=True)
        failed, log = failed or r.returncode != 0, log + r.stdout + r.stderr
        for m in re.finditer(r'^(?:e: )?(?:file://)?(\S+?\.kt):\d+:\d+', r.stdout + r.stderr, re.M):
            bad.add(rel(m.group(1)))
        if r.returncode and not bad:
            print((r.stdout + r.stderr)[-1500:], file=sys.stderr)
            # a Kotlin error we could not attribute (e.g. in a Java file seen by kotlinc): drop all .kt this round
            for m in re.finditer(r'^(?:e: )?(?:file://)?(\S+?\.java):\d+', r.stdout + r.stderr, re.M): bad.add(rel(m.group(1)))
            if not bad: bad |= set(p for p in S if p.endswith('.kt'))
    if not bad and javas:
        with open(out + '/j.args', 'w') as f:
            f.write('\n'.join(['-d', out + '/j', '-encoding', 'UTF-8', '-proc:none', '-nowarn', '-implicit:none', '-sourcepath', out + '/none', '-Xmaxerrs', '100000',
                               '-cp', out + '/k' + os.pathsep + cp] + javas + extra))
        r = subprocess.run(['javac', '@' + out + '/j.args'], capture_output=True, text=True)
        failed, log = failed or r.returncode != 0, log + r.stdout + r.stderr
        for m in re.finditer(r'^(\S+?\.java):\d+: error', r.stdout + r.stderr, re.M):
            bad.add(rel(m.group(1)))
    outside = bad - S
    bad &= S
    if not bad:
        if failed:   # errors only outside the set (stubs/java, R) or none that name a file: the set can't be judged
            sys.exit('check-list: a compiler failed outside the candidate set:\n' + log[-3000:])
        break
    print(f'dropping {len(bad)} of {len(S)}', file=sys.stderr)
    S -= bad
for p in sorted(S): print(p[len('src/main/java/'):])
