"""Shared by build/compile-all.py and build/check-list.py: at most three such compiles at once on this machine
(each takes a few GB)."""
import fcntl, os, random, time


def compile_slot():
    while True:
        for i in random.sample(range(3), 3):
            f = open(os.path.expanduser(f'~/.m2/club-compile-{i}.lock'), 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(2)
