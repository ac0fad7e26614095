package androidx.arch.core.util.r;

import rp.unitv.demo.App;
import rp.unitv.demo.R;

// The parts of the remote API's URLs that ApiUrls joins.
public class UrlParts {

    public static String urlPrefix() {
        return App.getAppContext().getString(R.string.url_api);
    }

    public static String pathSegment() {
        return "/";
    }
}
