R = src/main/java/com/sydaria/flying/monster/superhero/transformer/R.java
FW = /usr/share/android-framework-res/framework-res.apk

all: test

build:
	mkdir -p target/classes
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FW) -F target/app.apk -J target
	javac -d target/classes $(R)

test: build
	@p=0; f=0; \
	if tail -n +8 target/R.java | cmp -s - $(R); then p=$$((p+1)); else f=$$((f+1)); echo "FAIL: aapt's R.java differs from $(R)"; fi; \
	if aapt dump badging target/app.apk | grep -q "^application: label='Program' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"; \
	then p=$$((p+1)); else f=$$((f+1)); echo "FAIL: badging lacks label Program with icon and banner"; fi; \
	echo "$$p passed, $$f failed"; [ $$f = 0 ]

.PHONY: all build test
