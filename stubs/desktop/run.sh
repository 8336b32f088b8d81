#!/bin/sh
# Runs the given command with the browser and mail-client stand-in in place: the XDG data and
# config dirs point at this folder, inside a D-Bus session of its own (gvfs needs one to offer
# the http scheme). Each URI opened through java.awt.Desktop lands in $DESKTOP_STANDIN_LOG.
# Usage: stubs/desktop/run.sh COMMAND [ARG...]
here=$(cd "$(dirname "$0")" && pwd)
export DESKTOP_STANDIN_LOG="${DESKTOP_STANDIN_LOG:-/tmp/desktop-standin.log}"
export PATH="$here/bin:$PATH"
export XDG_DATA_HOME="$here/data" XDG_DATA_DIRS="$here/data:/usr/local/share:/usr/share"
export XDG_CONFIG_HOME="$here/config"
exec dbus-run-session -- "$@"
