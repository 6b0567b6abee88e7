#!/bin/bash
# Starts the app as README says: builds, starts the replacement backend (stubs/server) on this
# machine, then runs the launcher under Robolectric (the host), which prints the activity it reached
# and writes target/screen.png. The server stops when the launcher is done.
set -e
cd "$(dirname "$0")/.."
mvn -q -B test-compile
java -cp "target/classes:$(cat target/classpath.txt)" stubserver.StubServer 8380 > target/stubserver.log 2>&1 &
SERVER=$!
trap 'kill $SERVER' EXIT
sleep 1
mvn -q -B surefire:test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
