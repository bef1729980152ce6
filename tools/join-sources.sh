#!/usr/bin/env bash
# Run from Maven (generate-sources). Args: <basedir> <joined dir> <leave-out list>
# Copies src/main/java and stubs/ into <joined dir>/main and <joined dir>/stubs, leaving out what
# the leave-out list (build-excludes.txt) names (one path a line, relative to the project root; '#' starts a comment).
# This list is the build's leave-out list: what does not compile yet; it only shrinks.
set -euo pipefail
BASE=$1; OUT=$2; LIST=$3
ex=$(mktemp)
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | grep -v '^$' > "$ex" || true
for d in main:src/main/java stubs:stubs; do
  dst="$OUT/${d%%:*}"; src="$BASE/${d#*:}"
  mkdir -p "$dst" "$src"
  # rsync filter rules anchored at the source root
  rsync -a --delete --delete-excluded --prune-empty-dirs \
    --exclude-from=<(sed -n "s#^${d#*:}/#/#p" "$ex") --include='*/' --include='*.kt' --include='*.java' --exclude='*' \
    "$src/" "$dst/"
done
rm -f "$ex"
