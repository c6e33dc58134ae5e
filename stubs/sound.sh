#!/usr/bin/env bash
# Stand-in for a sound card: PulseAudio's null sink, which plays in real time into nothing.
# ALSA's default device goes to PulseAudio while it runs (libasound2-plugins' pulse hook), and
# Java Sound, which JMF's renderer uses, opens that device. Source this file or run it; it starts
# the sound server once and leaves it running.
if ! pactl info >/dev/null 2>&1; then
	pulseaudio -D --exit-idle-time=-1 -n --load="module-null-sink sink_name=nullsink" \
		--load=module-native-protocol-unix --load=module-always-sink 2>/dev/null
	for i in 1 2 3 4 5 6 7 8 9 10; do pactl info >/dev/null 2>&1 && break; sleep 0.5; done
fi
