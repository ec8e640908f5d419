#!/usr/bin/env python3
"""Fixed point of the compiled sources (README: "Sources that are not in the build yet").
Compiles src/main/java minus an exclusion set with kotlinc then javac (directly, fast), adds every
file with a compile error to the set, repeats until both compile; then checks with the real
`mvn clean compile` (adding files it rejects, looping again if needed) and writes sources-excluded.txt
grouped by issue. Lines under a header that starts with '# keep' are always kept excluded."""
import os, re, subprocess, sys, shutil, time, glob

REPO = os.environ.get('REPO', os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
W = os.environ.get('FP_WORK', '/tmp/fixpoint')
TOOLS = os.path.dirname(os.path.abspath(__file__))
SRC = os.path.join(REPO, 'src/main/java')
EXCL = os.path.join(REPO, 'sources-excluded.txt')
JOBS = os.environ.get('JOBS_MD', os.path.join(os.path.dirname(REPO), 'shared/JOBS.md'))
args = sys.argv[1:]
INCREMENTAL = '--from-current' in args   # start from the current list instead of from nothing
NO_MVN = '--no-mvn' in args              # skip the final real-mvn check
MAX_ROUNDS = 60
ROUND = [0]   # the round being compiled (names the saved compiler outputs in FP_WORK)

def log(*a): print('[fixpoint %s]' % time.strftime('%H:%M:%S'), *a, flush=True)
def run(cmd, **kw):
    return subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, **kw)

# ---- current list: keep-sections and (optionally) everything ----
def read_list():
    keep, other, sec = [], [], None
    if os.path.exists(EXCL):
        for l in open(EXCL):
            l = l.rstrip('\n')
            if not l.strip(): continue
            if l.startswith('#'): sec = l; continue
            (keep if sec and sec.lower().startswith('# keep') else other).append((sec, l.strip()))
    return keep, other

def all_sources():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith('.java') or f.endswith('.kt'):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return set(out)

def expand(pattern, files):
    # ant-style pattern relative to src/main/java -> matching files (for keep lines / --from-current)
    rx = re.escape(pattern).replace(r'\*\*/', '(?:.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*').replace(r'\?', '[^/]')
    r = re.compile('^' + rx + '$')
    return {f for f in files if r.match(f)}

# ---- environment: AAR classes, R sources, class paths ----
def prepare():
    os.makedirs(W, exist_ok=True)
    log('mvn clean generate-sources (AAR classes, R classes)')
    r = run(['mvn', '-B', '-q', 'clean', 'generate-sources'], cwd=REPO)
    if r.returncode: print(r.stdout[-5000:]); sys.exit('generate-sources failed')
    lib = os.path.join(W, 'libclasses'); shutil.rmtree(lib, ignore_errors=True)
    shutil.copytree(os.path.join(REPO, 'target/classes'), lib)
    rdir = os.path.join(W, 'r'); shutil.rmtree(rdir, ignore_errors=True)
    shutil.copytree(os.path.join(REPO, 'target/generated-sources/r'), rdir)
    cpf = os.path.join(W, 'cp.txt')
    r = run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile', '-Dmdep.outputFile=' + cpf], cwd=REPO)
    if r.returncode: print(r.stdout[-5000:]); sys.exit('build-classpath failed')
    cp = [p for p in open(cpf).read().strip().split(':') if p.endswith('.jar')]
    kpom = os.path.join(TOOLS, 'kotlinc')
    kcf = os.path.join(W, 'kc.txt')
    r = run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + kcf], cwd=kpom)
    if r.returncode: print(r.stdout[-5000:]); sys.exit('kotlinc class path failed')
    kc = open(kcf).read().strip().split(':')
    return lib, rdir, cp + [lib], kc

ERR_KT = re.compile(r'^(?:\[ERROR\] )?e?:? ?(?:file://)?(/[^:\s]+\.(?:kt|java)):\d+:\d+')
ERR_JAVA = re.compile(r'^(?:\[ERROR\] )?(/[^:\s]+\.(?:java|kt)):(?:\[\d+,\d+\]|\d+:)')

def err_files(out, roots):
    bad, other = set(), []
    for l in out.splitlines():
        m = ERR_KT.match(l) or ERR_JAVA.match(l)
        if m and (l.startswith('e:') or ' error:' in l or l.startswith('[ERROR]')):
            p = m.group(1)
            for root in roots:
                if p.startswith(root + '/'):
                    bad.add(os.path.relpath(p, root)); break
            else:
                other.append(l)
        elif l.startswith('e:') or l.startswith('error:') or re.match(r'^\S+: error:', l):
            other.append(l)
    return bad, other

def compile_round(excluded, lib, rdir, cp, kc):
    src = os.path.join(W, 'src'); shutil.rmtree(src, ignore_errors=True)
    shutil.copytree(SRC, src, copy_function=os.link)   # hard links: never edit them
    for f in excluded:
        p = os.path.join(src, f)
        if os.path.exists(p): os.unlink(p)
    kout = os.path.join(W, 'kout'); jout = os.path.join(W, 'jout')
    for d in (kout, jout): shutil.rmtree(d, ignore_errors=True); os.makedirs(d)
    plugins = [p for p in kc if 'compiler-plugin-embeddable' in p]
    kcmd = ['java', '-Xmx6g', '-Xss8m', '-cp', ':'.join(p for p in kc if p not in plugins),
            'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-jvm-target', '17',
            '-nowarn', '-module-name', 'player', '-cp', ':'.join(cp), '-d', kout] + \
           ['-Xplugin=' + p for p in plugins] + [src, rdir] + ([os.path.join(REPO, 'stubs')] if os.path.isdir(os.path.join(REPO, 'stubs')) else [])
    t = time.time(); r = run(kcmd)
    open(os.path.join(W, 'kotlinc-%d.txt' % ROUND[0]), 'w').write(r.stdout)
    bad, other = err_files(r.stdout, [src])
    log('kotlinc: rc=%d, %d files with errors (%.0fs)' % (r.returncode, len(bad), time.time() - t))
    if r.returncode and not bad:
        print(r.stdout[-8000:]); sys.exit('kotlinc failed without file errors')
    if bad:
        # kotlinc's errors in one file can make it misread calls in another (a file whose declarations fail to
        # resolve). So while some files fail only because they name an excluded class, only those go out this round.
        gone = {os.path.basename(f).rsplit('.', 1)[0] for f in excluded}
        cascade = set()
        for l in r.stdout.splitlines():
            m = ERR_KT.match(l)
            n = re.search(r"unresolved reference '(\w+)'", l)
            if m and n and n.group(1) in gone and m.group(1).startswith(src + '/'):
                cascade.add(os.path.relpath(m.group(1), src))
        if cascade and cascade != bad:
            log('kotlinc: %d of them name an excluded class; only those go out this round' % len(cascade))
            return cascade
        return bad
    jfiles = [os.path.join(d, f) for root in (src, rdir, os.path.join(REPO, 'stubs')) for d, _, fs in os.walk(root) for f in fs if f.endswith('.java')]
    with open(os.path.join(W, 'jfiles.txt'), 'w') as fh: fh.write('\n'.join(jfiles))
    jcmd = ['javac', '-J-Xmx6g', '--release', '17', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
            '-cp', ':'.join([kout] + cp), '-d', jout, '@' + os.path.join(W, 'jfiles.txt')]
    t = time.time(); r = run(jcmd)
    open(os.path.join(W, 'javac-%d.txt' % ROUND[0]), 'w').write(r.stdout)
    bad, other = err_files(r.stdout, [src])
    log('javac: rc=%d, %d files with errors (%.0fs)' % (r.returncode, len(bad), time.time() - t))
    if r.returncode and not bad:
        print(r.stdout[-8000:]); sys.exit('javac failed without file errors')
    return bad

# ---- grouping by issue (JOBS.md) ----
RANGES = [((1, 3), 5), ((4, 8), 6), ((9, 14), 7), ((15, 19), 8), ((21, 22), 8), ((20, 20), 9), ((23, 26), 9),
          ((27, 32), 10), ((33, 37), 11), ((38, 40), 12)]
NAMES = {3: 'library aliases', 4: 'merge the .2/.3 pieces', 5: 'start and shell', 6: 'library (local)', 7: 'playback',
         8: 'online', 9: 'sources and scripts', 10: 'collections', 11: 'scrape (metadata)', 12: 'settings and services'}
def job_issue(n):
    for (a, b), i in RANGES:
        if a <= n <= b: return i
def job_patterns():
    pats = []
    if not os.path.exists(JOBS): return pats
    for l in open(JOBS):
        m = re.match(r'^(\d+)\. ', l)
        if not m: continue
        iss = job_issue(int(m.group(1)))
        for tok in re.findall(r'\b([Pu]/[A-Za-z0-9_/.*]+)', l):
            tok = tok.rstrip('.')
            tok = ('com/alvetra/player/' if tok[0] == 'P' else 'unnamed/') + tok[2:]
            if tok.endswith('/'): rx = re.escape(tok) + '.*'
            else:
                base = re.sub(r'\.(java|kt)$', '', tok)
                rx = re.escape(base).replace(r'\*', '[^/]*') + r'(?:\$[^/]*)?\.(?:java|kt)$'
            pats.append((re.compile('^' + rx), iss))
        # bare class names in the job's text (MusesApplication, MainActivity, ...) that are files of the tree
        for w in set(re.findall(r'\b([A-Z][a-z0-9]+(?:[A-Z][A-Za-z0-9]*)+)\b', l)):
            pats.append((re.compile(r'^(?:.*/)?' + re.escape(w) + r'(?:\$[^/]*)?\.(?:java|kt)$'), iss))
    return pats
def group_of(f, pats):
    if re.search(r'\.[23]\.(java|kt)$', f): return 4
    for rx, iss in pats:
        if rx.match(f): return iss
    return 3

def refine(excluded, grp):
    # a file no job names goes with the job files that use its class, when they all belong to one issue
    words = {}
    for f in excluded:
        try: words[f] = set(re.findall(r'[A-Za-z_$][A-Za-z0-9_$]*', open(os.path.join(SRC, f), errors='replace').read()))
        except OSError: words[f] = set()
    def cname(f): return os.path.basename(f).rsplit('.', 1)[0].replace('.2', '').replace('.3', '').split('$')[0]
    for _ in range(4):
        changed = False; prev = dict(grp)   # one pass reads the previous pass only: the result is stable
        for f in sorted(excluded):
            if prev[f] != 3: continue
            n = cname(f)
            users = {prev[g] for g in excluded if g != f and prev[g] not in (3, 4) and n in words[g]}
            if len(users) == 1: grp[f] = users.pop(); changed = True
        if not changed: break
    return grp

def write_list(excluded, keep):
    pats = job_patterns()
    grp = refine(excluded, {f: group_of(f, pats) for f in excluded})
    groups = {}
    for f in sorted(excluded): groups.setdefault(grp[f], []).append(f)
    out = ['# Sources not yet in the build: one ant pattern per line, relative to src/main/java.',
           '# Written by the fixpoint tool; each section names the issue that still needs the files below it.',
           '# Files under a "# keep ..." header stay out on purpose (see README) and are never recomputed.']
    ksec = {}
    for sec, l in keep: ksec.setdefault(sec, []).append(l)
    for sec, ls in ksec.items(): out += ['', sec] + ls
    for iss in sorted(groups):
        out += ['', '# issue %d: %s' % (iss, NAMES[iss])] + groups[iss]
    with open(EXCL, 'w') as fh: fh.write('\n'.join(out) + '\n')

def main():
    files = all_sources()
    if '--regroup' in args:   # only rewrite the grouping of the current list
        keep, other = read_list()
        keepfiles = set().union(*[expand(l, files) for _, l in keep]) if keep else set()
        ex = set()
        for _, l in other: ex |= expand(l, files)
        write_list(ex - keepfiles, keep); log('regrouped %d files' % len(ex)); return
    keep, other = read_list()
    keepfiles = set().union(*[expand(l, files) for _, l in keep]) if keep else set()
    excluded = set(keepfiles)
    if INCREMENTAL:
        for _, l in other: excluded |= expand(l, files)
    lib, rdir, cp, kc = prepare()
    open(os.path.join(W, 'rounds.log'), 'w').close()
    for rnd in range(1, MAX_ROUNDS + 1):
        log('round %d: %d of %d files excluded' % (rnd, len(excluded), len(files)))
        ROUND[0] = rnd
        bad = compile_round(excluded, lib, rdir, cp, kc)
        if not bad:
            write_list(excluded - keepfiles, keep)
            if NO_MVN: break
            log('real build: mvn clean compile')
            r = run(['mvn', '-B', 'clean', 'compile'], cwd=REPO)
            if r.returncode == 0: log('mvn clean compile: OK'); break
            bs = os.path.join(REPO, 'target/build-src')
            bad, oth = err_files(r.stdout, [bs, SRC])
            if not bad:
                print(r.stdout[-8000:]); sys.exit('mvn failed without file errors')
            log('mvn rejected %d more files' % len(bad))
        with open(os.path.join(W, 'rounds.log'), 'a') as fh: fh.write('round %d\n' % rnd + ''.join(f + '\n' for f in sorted(bad)))
        excluded |= bad
    else:
        sys.exit('no fixed point after %d rounds' % MAX_ROUNDS)
    write_list(excluded - keepfiles, keep)
    log('done: %d files compile, %d excluded (%d kept out on purpose); list in %s'
        % (len(files) - len(excluded), len(excluded), len(keepfiles), EXCL))

main()
