/*
 * Hosts the Flutter app on Android, relying entirely on FlutterActivity's inherited behavior.
 */
package com.solvetia.vestamobile;

import io.flutter.embedding.android.FlutterActivity;

public final class MainActivity extends FlutterActivity {

}
