// Stand-in for androidx.databinding:viewbinding (Android Gradle plugin runtime, not on Maven Central):
// the interface that the generated view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
