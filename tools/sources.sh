#!/usr/bin/env bash
# Copies src/main/java into <dest>, less the files that tools/excluded.txt lists (paths relative to
# src/main/java, one a line, '#' comments): the files that don't compile yet.
# Usage: sources.sh <basedir> <dest>
set -euo pipefail
base=$1; dest=$2
rm -rf "$dest"; mkdir -p "$dest"
cp -a "$base/src/main/java/." "$dest/"
n=0
while IFS= read -r f; do
  case "$f" in ''|'#'*) continue ;; esac
  rm -f "$dest/$f"; n=$((n + 1))
done < "$base/tools/excluded.txt"
echo "sources: $(find "$dest" -type f | wc -l) files, $n left out"
