#!/usr/bin/env python3
"""Layout sweep: for every layout the built code inflates, each id that a binding class casts (data binding's
bindings[N] slots, view binding's findChildViewById) or that the code casts (findViewById / findView results cast with
(Type), Kotlin `as Type`, findViewById<Type>, or given to a typed local or field) must stand in the layout as that type
or a subclass; a holder that an adapter builds from the view it has just inflated looks its views up in that layout
alone (following <include>), so an id it lacks counts as missing. Classes resolve from app/target/classes (the sources
and stubs/java), android-libs/target/classes and android-all, so it runs after a build (mvn -q compile); numeric ids
resolve through the <public> entries of src/main/res/values. An id the code gives a click listener (setOnClickListener
on a looked-up view, a name or binding field that holds one, or AppUtils/ViewUtils.setOnClickListener*) must not stand
as a plain View, an empty TextView, an ImageView without image or an empty LinearLayout/FrameLayout at wrap_content
(or unweighted 0dp): it would measure 0. Prints one line a fault: layout, id, expected type, actual type, where the code
looks it up."""
import os, re, struct, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
A = '{http://schemas.android.com/apk/res/android}'
JAR = zipfile.ZipFile(os.path.expanduser(
    '~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar'))
DIRS = [ROOT + '/app/target/classes', ROOT + '/android-libs/target/classes']
_cls = {}


def read_class(name):  # -> (super class,) or None
    if name not in _cls:
        path, data = name.replace('.', '/') + '.class', None
        for d in DIRS:
            if os.path.exists(d + '/' + path):
                data = open(d + '/' + path, 'rb').read()
        if data is None and path in JAR.namelist():
            data = JAR.read(path)
        _cls[name] = data and parse_class(data)
    return _cls[name]


def parse_class(data):
    n, i, k, cp = struct.unpack('>H', data[8:10])[0], 10, 1, {}
    while k < n:
        t = data[i]
        if t == 1:
            size = struct.unpack('>H', data[i + 1:i + 3])[0]
            cp[k], i = data[i + 3:i + 3 + size].decode('utf8', 'replace'), i + 3 + size
        elif t in (7, 8, 16, 19, 20):
            cp[k], i = struct.unpack('>H', data[i + 1:i + 3])[0], i + 3
        else:
            i += {15: 4, 5: 9, 6: 9}.get(t, 5)
            k += t in (5, 6)
        k += 1
    sup = struct.unpack('>H', data[i + 4:i + 6])[0]
    return (cp[cp[sup]].replace('/', '.') if sup else None),


def find_class(name):  # a.b.Outer.Inner -> a.b.Outer$Inner
    parts = name.split('.')
    for j in range(len(parts), 0, -1):
        cand = '.'.join(parts[:j]) + ''.join('$' + p for p in parts[j:])
        if read_class(cand):
            return cand


def is_a(actual, expected):
    while actual:
        if actual == expected:
            return True
        actual = (read_class(actual) or (None,))[0]
    return False


# resources: public ids, layouts with their views (id, class, tag), includes
PUBLIC = {}
for f in os.listdir(ROOT + '/src/main/res/values'):
    for t, name, v in re.findall(r'<public type="(\w+)" name="([\w.]+)" id="(0x[0-9a-f]+)"', open(ROOT + '/src/main/res/values/' + f).read()):
        PUBLIC[str(int(v, 16))] = (t, name)
LAYOUT_DIR = ROOT + '/src/main/res/layout/'
_views, _ids = {}, {}


def tag_class(tag):
    if '.' in tag:
        return find_class(tag) or tag
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if read_class(p + tag):
            return p + tag
    return tag


def views(layout):  # -> [(id, class, tag, is_root, parent class, (attributes, child count))] with includes expanded
    if layout not in _views:
        _views[layout] = []
        if os.path.exists(LAYOUT_DIR + layout + '.xml'):
            walk(ET.parse(LAYOUT_DIR + layout + '.xml').getroot(), _views[layout], True, None)
    return _views[layout]


def ids(layout):
    if layout not in _ids:
        _ids[layout] = {v[0] for v in views(layout)}
    return _ids[layout]


def walk(el, out, root, parent):
    vid = (el.get(A + 'id') or '').split('/')[-1] if '@android:' not in (el.get(A + 'id') or '') else ''
    if el.tag == 'include':
        over = {k: x for k, x in el.attrib.items() if k.startswith(A + 'layout_')}  # the include's size wins
        out += [(vid or v[0], v[1], v[2], root, parent, ({**v[5][0], **over}, v[5][1])) if v[3] else v
                for v in views(el.get('layout').split('/')[-1])]
        return
    cls = tag_class(el.get('class') if el.tag == 'view' else el.tag)
    if el.tag not in ('merge', 'requestFocus', 'tag', 'fragment'):
        out.append((vid, cls, el.get(A + 'tag') or '', root, parent, (el.attrib, len(el))))
    for child in el:
        walk(child, out, root and el.tag == 'merge', parent if el.tag == 'merge' else cls)


# code: the compiled files, the layouts each names, and the casts it makes
files = [ROOT + '/src/main/java/' + l.strip() for l in open(ROOT + '/build/compile-list.txt') if l.strip()]
files += [os.path.join(d, f) for d, _, fs in os.walk(ROOT + '/stubs/java') for f in fs]
ID = r'((?:[\w.]*R\.id\.\w+)|\d{10}|id)'
FIND = r'(?:\w+(?:\(\))?\.)*(?:findViewById|findView|findChildViewById|[gG]etCachedView|findCachedView|findViewByIdSafe)\(\s*' \
       r'(?:[\w.()]+,\s*)?' + ID + r'\s*(?:,\s*[\w.()]+)?\)'
INFLATE = r'(?:[\w.]+(?:\([\w.,\s]*\))?\.)*inflate\(\s*(?:[\w.()]+,\s*)?((?:[\w.]*R\.layout\.\w+)|\d{10})' \
          r'((?:\s*,\s*(?:\(\w+\)\s*)?[\w.]+)*)\s*\)'  # the arguments after the layout tell whether it attaches
# (pattern, group of the type, group of the id or layout, kind): 'view' casts a looked-up view, 'name' stores it under a
# name whose next cast or declared type counts, 'root' casts what inflate returns
CASTS = [(r'\(([\w.]+)\)\s*' + FIND, 1, 2, 'view'), (r'\b([A-Z][\w.]*)\s+\w+\s*=\s*' + FIND, 1, 2, 'view'),
         (r'\bva[lr]\s+\w+\s*:\s*([\w.]+)\??\s*=\s*' + FIND, 1, 2, 'view'),
         (r'(?:findViewById|findView)<([\w.]+)\??>\(\s*' + ID + r'\s*\)', 1, 2, 'view'), (FIND + r'\s*as\??\s*([\w.]+)', 2, 1, 'view'),
         (r'(?:this\.)?(\w+)\s*=\s*' + FIND, 1, 2, 'name'), (r'\(([\w.]+)\)\s*' + INFLATE, 1, 2, 'root'),
         (INFLATE + r'\s*as\??\s*([\w.]+)', 3, 1, 'root')]
LPARAMS = r'\(([\w.]+)\.LayoutParams\)\s*(?:[\w.()]*\.)?(\w+)\.getLayoutParams\(\)' \
          r'|(\w+)\.(?:getLayoutParams\(\)|layoutParams)\s*as\??\s*([\w.]+)\.LayoutParams'
problems, inflated, file_layouts = set(), set(), {}


def resolve(name, text, pkg, path):
    if name[0].islower() and '.' in name:
        return find_class(name)
    first, rest = name.split('.')[0], name[len(name.split('.')[0]):]
    m = re.search(r'^import\s+([\w.]+)\.' + first + r'\s*;?\s*$', text, re.M) or \
        re.search(r'^import\s+([\w.]+)\s+as\s+' + first + r'\s*$', text, re.M)
    if m:
        return find_class(m.group(1) + ('' if ' as ' in m.group(0) else '.' + first) + rest)
    outer = os.path.basename(path).split('.')[0]
    for c in [pkg + '.' + name, pkg + '.' + outer + '.' + name, 'java.lang.' + name] + \
             [w + '.' + name for w in re.findall(r'^import\s+([\w.]+)\.\*', text, re.M)]:
        if find_class(c):
            return find_class(c)


def layout_refs(text):  # -> [(position, layout)] in the order the text names them
    return [(m.start(), m.group(1) or PUBLIC[m.group(2)][1]) for m in re.finditer(r'R\.layout\.(\w+)|\b(\d{10})\b', text)
            if m.group(1) or PUBLIC.get(m.group(2), ('',))[0] == 'layout']


def layout_ids(text):
    return [l for _, l in layout_refs(text)]


def id_name(tok, text, pos):
    if tok == 'id' and 'ViewBinding' in text:  # view binding: id = R.id.x; ... findChildViewById(rootView, id)
        m = list(re.finditer(r'\bid\s*=\s*((?:[\w.]*R\.id\.\w+)|\d{10})\s*;', text[:pos]))
        tok = m[-1].group(1) if m else ''
    return tok.split('.')[-1] if 'R.id.' in tok else PUBLIC.get(tok, ('', ''))[1]


def check(layout, what, expected, where, got):
    if not got:
        problems.add('%s: %s missing, expected %s (%s)' % (layout, what, expected, where))
    for v in got:
        if not v[1] or '.' not in v[1] or not read_class(v[1]):
            problems.add('%s: %s is %s, no such class (%s)' % (layout, what, v[1], where))
        elif not is_a(v[1], expected):
            problems.add('%s: %s expected %s, actual %s (%s)' % (layout, what, expected, v[1], where))


texts = {f: open(f, encoding='utf8').read() for f in files if f.endswith(('.java', '.kt')) and os.path.exists(f)}
for f, text in texts.items():
    file_layouts[f] = set(layout_ids(text))
    inflated |= file_layouts[f]
subclasses = {}  # a base class looks up the views of its subclasses' layouts
for g, text in texts.items():
    for base in set(re.findall(r'(?:extends|:)\s*(\w+)', text)):
        subclasses.setdefault(base, set()).update(file_layouts[g])
holders = {}  # a holder built from the view an adapter has just inflated looks up its views in that layout alone
for g, text in texts.items():
    for m in re.finditer(r'\b([A-Z]\w*Holder)\(\s*\w+\s*\)', text):
        near = [l for p, l in layout_refs(text) if m.start() - 300 < p < m.start()][-1:]
        pkg = (re.findall(r'^package\s+([\w.]+)', text, re.M) or [''])[0]
        holders.setdefault(resolve(m.group(1), text, pkg, g), set()).update(near)
for f in texts:
    file_layouts[f] |= subclasses.get(os.path.basename(f).split('.')[0], set())
for name in list(inflated):
    for el in ET.parse(LAYOUT_DIR + name + '.xml').iter('include') if os.path.exists(LAYOUT_DIR + name + '.xml') else []:
        inflated.add(el.get('layout').split('/')[-1])
for f, text in texts.items():
    pkg, refs = (re.findall(r'^package\s+([\w.]+)', text, re.M) or [''])[0], layout_refs(text)
    rel = os.path.relpath(f, ROOT)
    if f.endswith('BindingImpl.java'):  # data binding: slots by id (sViewsWithIds) or by tag (binding_N, layout/..._N)
        layout = next(iter(layout_ids(texts.get(f.replace('Impl.java', '.java'), ''))), None)
        slots = {int(s): id_name(i, text, 0) for i, s in re.findall(r'\.put\(([\w.]+),\s*(\d+)\)', text)}
        for typ, slot in set(re.findall(r'\(([\w.]+)\)\s*bindings\[(\d+)\]', text)):
            exp = resolve(typ, text, pkg, f)
            if layout and exp and exp != 'android.view.View' and is_a(exp, 'android.view.View'):
                vid = slots.get(int(slot))
                got = [v for v in views(layout)
                       if (v[0] == vid if vid else re.fullmatch(r'(binding|layout/\w+)_' + slot, v[2]))]
                check(layout, vid or 'slot ' + slot, exp, '%s slot %s' % (rel, slot), got)
        continue
    for m in re.finditer(r'new \w+Binding\(\(([\w.]+)\)\s*rootView', text):  # view binding's root
        for layout in file_layouts[f]:
            check(layout, 'root', resolve(m.group(1), text, pkg, f), rel, [v for v in views(layout) if v[3]])
    for m in re.finditer(LPARAMS, text):  # a view's layout params cast to its parent's kind
        typ, field = (m.group(1), m.group(2)) if m.group(1) else (m.group(4), m.group(3))
        exp = resolve(typ, text, pkg, f)
        for layout in file_layouts[f] if exp else []:
            got = [v for v in views(layout) if field in (v[0], re.sub(r'_(\w)', lambda c: c.group(1).upper(), v[0]))]
            for v in got:
                if v[4] and not is_a(v[4], exp):
                    problems.add('%s: parent of %s expected %s, actual %s (%s:%d)' % (layout, v[0], exp, v[4], rel,
                                                                                    text.count('\n', 0, m.start()) + 1))
    for pat, tg, ig, kind in CASTS:
        for m in re.finditer(pat, text):
            typ, tok = m.group(tg), m.group(ig)
            if kind == 'name':  # name = find(id): the cast that name meets next, else the type name is declared with
                after = re.split(r'\b' + typ + r'\s*=[^=]', text[m.end():])[0]
                d = re.search(r'\(([\w.]+)\)\s*' + typ + r'\b(?!\s*[.(])', after) or \
                    re.search(r'\b([A-Z][\w.]*)\s+' + typ + r'\s*[;=,)]|\bva[rl]\s+' + typ + r'\s*:\s*([\w.]+)', text)
                typ = d and (d.group(1) or d.group(2))
            exp = typ and resolve(typ, text, pkg, f)
            if not exp or tok.startswith('android.R') or exp == 'android.view.View' or not is_a(exp, 'android.view.View'):
                continue
            where = '%s:%d' % (rel, text.count('\n', 0, m.start()) + 1)
            if kind == 'root':
                rest = [a.strip() for a in m.group(ig + 1).split(',')[1:]]
                layout = tok.split('.')[-1] if 'R.layout.' in tok else PUBLIC.get(tok, ('', ''))[1]
                if layout and not (len(rest) == 1 and 'null' not in rest[0] or rest[1:] == ['true']):  # not attached
                    check(layout, 'root', exp, where, [v for v in views(layout) if v[3]])
                continue
            vid = id_name(tok, text, m.start())
            if vid and '/databinding/' in f and not any(v[0] == vid for l in file_layouts[f] for v in views(l)):
                for layout in file_layouts[f]:  # a binding class looks only in its own layout
                    check(layout, vid, exp, where, [])
                continue
            near = [l for p, l in refs if p < m.start() and vid in ids(l)][-1:]
            if vid and not near and holders.get(pkg + '.' + os.path.basename(f).split('.')[0]):
                for layout in holders[pkg + '.' + os.path.basename(f).split('.')[0]]:
                    check(layout, vid, exp, where, [v for v in views(layout) if v[0] == vid])
                continue
            for layout in vid and (near or {l for l in file_layouts[f] if vid in ids(l)}) or \
                    vid and {l for l in inflated if vid in ids(l)} or []:  # the nearest layout named before
                check(layout, vid, exp, where, [v for v in views(layout) if v[0] == vid])
# controls: an id the code gives a click listener must show with a size and something to see; a plain View, an
# empty TextView, an ImageView without image or an empty LinearLayout/FrameLayout measures 0 at wrap_content (or at
# 0dp with no weight or constraints)
FINDS = FIND.replace(r'\(\s*', r'(?:<[\w.?]+>)?\(\s*', 1)
CLICKED = [FINDS + r'\)?[!?]*\s*\.setOnClickListener\b', r'(\w+)[!?]*\s*\.setOnClickListener\b',
           r'\bsetOnClickListener(?:ClearTag|WithTag)?\(\s*([^,;]+?)\s*,']
assigned = {}  # file -> name -> [(position, id)], through a look-up or a name that holds one


def camel(name):
    return name.replace('_', '').lower()


def held(g, name, f, pos):  # the ids name holds where file f clicks it at pos: in f itself the last one given before
    got = assigned[g][name]
    return {i for p, i in ([e for e in got if e[0] < pos][-1:] if g == f else []) or got}


for f, text in texts.items():
    got = assigned[f] = {}
    for m in re.finditer(r'\b(\w+)\s*(?::\s*[\w.?]+)?\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?' + FINDS, text):
        got.setdefault(m.group(1), []).append((m.start(), id_name(m.group(2), text, m.start())))
    for m in list(re.finditer(r'\b(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?(?:this\.)?(\w+)\s*;', text)) * 2:
        got[m.group(1)] = got.get(m.group(1), []) + [(m.start(), i) for p, i in got.get(m.group(2), ()) if p < m.start()]
    assigned[f] = {name: sorted(set(e)) for name, e in got.items() if e}


def own_layouts(f):  # the layouts a file names or binds
    bound = {re.sub(r'(?<!^)(?=[A-Z])', '_', b).lower() for b in re.findall(r'\b(\w+)Binding\b', texts[f])}
    return set(layout_ids(texts[f])) | {b for b in bound if os.path.exists(LAYOUT_DIR + b + '.xml')}


def control_layouts(g, f, vid):  # those of the file that looks vid up, or of the one that clicks it, that hold it
    pkg = (re.findall(r'^package\s+([\w.]+)', texts[g], re.M) or [''])[0]
    for layouts in (own_layouts(g), own_layouts(f), file_layouts[g],
                    holders.get(pkg + '.' + os.path.basename(g).split('.')[0], ()), inflated):
        if any(vid in ids(l) for l in layouts):
            return [l for l in layouts if vid in ids(l)]
    return []


def shows_nothing(v):  # -> what a clicked view is when it shows nothing and has no size, else None
    a, children = v[5]
    kind = v[1] == 'android.view.View' and 'a plain View' or \
        is_a(v[1], 'android.widget.TextView') and not any(a.get(A + k) for k in ('text', 'hint', 'drawableStart',
        'drawableTop', 'drawableLeft')) and 'an empty TextView' or \
        is_a(v[1], 'android.widget.ImageView') and not any(k.endswith(('}src', '}srcCompat')) for k in a) and \
        'an ImageView without image' or \
        v[1] in ('android.widget.LinearLayout', 'android.widget.FrameLayout') and not children and 'an empty container'
    free = a.get(A + 'layout_weight') or is_a(v[4], 'androidx.constraintlayout.widget.ConstraintLayout')
    sizes = [a.get(A + d, 'wrap_content') for d in ('layout_width', 'layout_height')]
    return kind and any(d == 'wrap_content' or re.fullmatch(r'0(dp|px)?', d) and not free for d in sizes) and \
        kind + ' at ' + ' x '.join(sizes)


for f, text in texts.items():
    for pat in CLICKED:
        for m in re.finditer(pat, text):
            arg, where = m.group(1), '%s:%d' % (os.path.relpath(f, ROOT), text.count('\n', 0, m.start()) + 1)
            tok = re.search(FINDS, arg) if pat == CLICKED[2] else m if pat == CLICKED[0] else None
            chain = text[max(0, m.start(1) - 80):m.start(1)] + arg
            name = re.findall(r'(\w+)\W*$', arg)[0]
            alias = name not in assigned[f] and \
                re.search(r'\b%s\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?(\w+\.\w+)\s*;?$' % name, text[:m.start()], re.M)
            if alias:  # a local that holds another's field: x = holder.field
                chain, name = alias.group(1), alias.group(1).split('.')[1]
            owner = re.findall(r'(\w+)[()!?]*\.\s*\w+\W*$', chain)[:1]
            typ = owner and re.search(r'\b([A-Z]\w*)[?>]?\s+%s\b|\b%s\s*:\s*([A-Z]\w*)' % (owner[0], owner[0]), text)
            first = [g for g in texts if typ and os.path.basename(g).split('.')[0] in typ.groups()] + [f]
            if not tok and name in ('ViewUtils', 'AppUtils', 'super', 'this', 'itemView', 'view', 'v', 'null'):
                continue
            # the id looked up in place, else the name's look-ups (the owner's class first, then this file, then a
            # class this file names), else a binding field named after the id
            found = [(f, {id_name(tok.group(1), text, m.start())})] if tok else \
                [(g, held(g, name, f, m.start())) for g in first + list(texts) if name in assigned[g] and
                 (g in first or re.search(r'\b%s\b' % os.path.basename(g).split('.')[0], text))][:1] or \
                [(f, {v[0] for l in own_layouts(f) for v in views(l) if owner and camel(v[0]) == name.lower()})]
            for g, vids in found:
                for vid in vids - {''}:
                    for layout in control_layouts(g, f, vid):
                        for v in views(layout):
                            why = v[0] == vid and shows_nothing(v)
                            if why:
                                problems.add('%s: %s has a click listener and is %s (%s)' % (layout, vid, why, where))
print('\n'.join(sorted(problems)))
print('%d faults in %d inflated layouts' % (len(problems), len(inflated)), file=sys.stderr)
