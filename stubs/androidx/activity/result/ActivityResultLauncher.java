package androidx.activity.result;

/**
 * Stand-in for androidx.activity's ActivityResultLauncher, which comes with activity 1.2 and later
 * (the build uses activity 1.1.0, whose successors bring resources aapt v1 cannot link).
 * PictureSelector's PictureSelectionModel names it in one forResult overload, so javac needs the
 * type to pick forResult(int); the app never calls that overload.
 */
public abstract class ActivityResultLauncher<I> {
}
