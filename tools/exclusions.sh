#!/usr/bin/env bash
# Regenerates tools/excluded.txt with the compiler: builds, lists every source file that kotlinc or
# javac reports an error in, adds it, and builds again until the build compiles.
# Usage: tools/exclusions.sh [--fresh]   (--fresh starts from an empty list)
set -uo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
[ "${1:-}" = --fresh ] && : > tools/excluded.txt
while :; do
  mvn -B -ntp -o compile > target/exclusions.log 2>&1 && break
  new=$(grep -oE '^\[ERROR\] (e: )?(file://)?[^ :]*/target/src-main/[^:]*\.(kt|java)' target/exclusions.log \
        | sed -E 's#.*/target/src-main/##' | sort -u)
  # a compiler crash names its file only inside the exception text
  [ -n "$new" ] || new=$(grep -iE 'exception|analys' target/exclusions.log | grep -oE '/target/src-main/[^: ]*\.(kt|java)' \
        | sed -E 's#.*/target/src-main/##' | sort -u)
  [ -n "$new" ] || { echo "build fails without a source error: see target/exclusions.log"; exit 1; }
  echo "$new" | wc -l
  { cat tools/excluded.txt; echo "$new"; } | grep -v '^$' | sort -u > tools/excluded.tmp && mv tools/excluded.tmp tools/excluded.txt
done
echo "compiles with $(wc -l < tools/excluded.txt) files left out"
