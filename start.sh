#!/usr/bin/env bash
# Starts the player from the project's root with the stand-ins of stubs/: the sound device and
# rundll32 on the PATH. Arguments go to the program (a .mp3, .wav or .m3u file). Needs a display.
cd "$(dirname "$0")" || exit 1
. stubs/sound.sh
PATH="$PWD/stubs:$PATH" exec mvn -q compile exec:exec -Dexec.executable=java \
	-Dexec.args="-classpath %classpath unnamed.Main ${1:+\"$1\"}"
