#!/bin/bash
# Run by Maven before compiling. Unpacks the AARs that Maven copied to target/aar: their classes go
# into target/classes, their res/ folders to Debian's aapt, which writes R for the app and for each
# library, and the resource apk that Robolectric reads.
set -e
cd target
resources=() packages=
for aar in aar/*.aar; do
	dir=${aar%.aar}
	rm -rf "$dir"
	unzip -q "$aar" -d "$dir"
	[ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
	if [ -d "$dir/res" ]; then
		resources+=(-S "$dir/res")
		packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
	fi
done
mkdir -p generated-sources/r
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${resources[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
	-m -J generated-sources/r -F resources.ap_
