// Stand-in for androidx.viewbinding (Gradle's ViewBinding runtime, not served by Maven Central):
// the interface that the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
