#!/bin/sh
# Starts the app in its host, Robolectric, against the backend stand-in (stubs/backend) on a free
# loopback port: the launcher, the privacy dialog agreed, MainActivity's home tab; prints the screen's
# texts and writes its picture to target/screen.png. Builds first if needed.
set -e
cd "$(dirname "$0")"
[ -f target/test-classpath.txt ] && [ -f target/test-classes/com/quarevo/user/Start.class ] || mvn -q -DskipTests test-compile
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.quarevo.user.Start "$@"
