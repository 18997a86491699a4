#!/usr/bin/env bash
# Unpacks each AAR of target/aars: classes.jar and libs/*.jar into target/classes (META-INF kept:
# kotlinc finds top-level functions through *.kotlin_module), res into target/exploded/<aar>/res,
# patched into forms Debian's aapt (v1) reads, with the same meaning.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes exploded
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=exploded/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d classes
  done
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1 > "$dir/package"
  if [ -d "$dir/res" ]; then
    # Material's <macro> values: every @macro/name is inlined, then the definitions are dropped.
    export MACROS=$(cat "$dir"/res/values*/*.xml 2>/dev/null | perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g')
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      BEGIN { %m = map {; split /\t/, $_, 2 } grep { length } split /\n/, $ENV{MACROS} }
      s/\@macro\/(\w+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge;
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<id name="([^"]+)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
      s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;
      s/<macro name="[^"]+">[^<]*<\/macro>//g;
      s{(<declare-styleable.*?</declare-styleable>)}{my $b=$1; $b =~ s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g; $b =~ s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g; $b}gse'
    find "$dir/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e '
      BEGIN { %m = map {; split /\t/, $_, 2 } grep { length } split /\n/, $ENV{MACROS} }
      s/"\@id\//"\@+id\//g;
      s/\@macro\/(\w+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge'
  fi
  touch "$dir/.done"
done
