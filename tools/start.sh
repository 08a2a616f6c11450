#!/usr/bin/env bash
# Starts the app under Robolectric and reads commands from standard input, one a line:
#   show | tap <idname|text> | type <idname> <text> | scroll <idname> <position> | grant <permission> |
#   back | start <ActivityClass> | wait <ms> | shot <file.png> | quit
# Builds first (test-compile; the initialize phase writes target/classpath.txt, the test class path).
# Maven's output goes to stderr so that stdout holds only the session. Arguments are passed to java
# before the class path: system properties the stand-ins read, e.g. tools/start.sh -Dqq.nickname=小明
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile </dev/null >&2
exec java -Dfile.encoding=UTF-8 "$@" -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=NATIVE \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
  com.landelia.memory.shell.AppShell
