#!/usr/bin/env bash
# "Start the program": build, start the stand-in API server (stubs/server) on this machine, then launch the app under
# Robolectric (sdk 35) the way Android does: the Application com.vivo.club.VivoApp, the manifest's MAIN/LAUNCHER
# activity and the activities it hands on to. Prints the view tree and saves a PNG of the window to app/target/screens/
# (graphics mode NATIVE; android-all 15-robolectric-14663667-2 carries libandroid_runtime for x86_64 and aarch64).
# GRAPHICS=LEGACY skips drawing (view tree only); PORT sets the server's port (default 8090).
set -euo pipefail
cd "$(dirname "$0")/.."
PORT="${PORT:-8090}"
mvn -q -DskipTests install
# the start needs these classes in the build list (build/compile-list.txt)
launcher=$(python3 -c "import re;s=open('src/main/AndroidManifest.xml').read();print(re.search(r'<activity android:name=\"([\w.]+)\"[^>]*>\s*<intent-filter>\s*<action android:name=\"android.intent.action.MAIN\"',s).group(1))")
for cls in com.vivo.club.VivoApp "$launcher"; do
  if [ ! -f "app/target/classes/${cls//.//}.class" ]; then
    echo "The program can't start yet: class $cls is not in the build list (build/compile-list.txt) or does not compile."
    exit 1
  fi
done
gson="$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar"
java -cp "stubs/server/target/stub-server-1.0.jar:$gson" stubserver.StubServer "$PORT" &
server=$!
trap 'kill $server 2>/dev/null' EXIT
mvn -q test -pl app -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false \
    "-Drobolectric.extraArgs=-Drobolectric.graphicsMode=${GRAPHICS:-NATIVE} -Dclub.api.url=http://127.0.0.1:$PORT/" "$@"
