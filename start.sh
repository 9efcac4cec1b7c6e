#!/usr/bin/env bash
# Starts the program as a device would: the app's stand-in server on the example folder, then
# MainActivity in Robolectric (the host) with the launcher intent and the connectivity broadcast a
# device sends; leaves a picture of the home screen in target/home.png.
set -euo pipefail
cd "$(dirname "$0")"
java stubs/server/AppServer.java stubs/server/example 8089 &
server=$!
trap 'kill $server' EXIT
mvn -B -q -ntp test -Dtest=StartHomeScreen -Dsurefire.failIfNoSpecifiedTests=false
echo "home screen: target/home.png"
