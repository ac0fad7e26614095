// Stand-in for androidx's Fragment, which no registry here serves: the platform's Fragment does the work.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
