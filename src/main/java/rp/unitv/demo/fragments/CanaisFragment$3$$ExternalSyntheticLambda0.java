/*
 * Runnable that bundles an instance of CanaisFragment$3 with a String and a CountDownLatch, and on
 * run passes both values to a method of that instance.
 */
package rp.unitv.demo.fragments;

import java.util.concurrent.CountDownLatch;

// D8$$SyntheticClass
public final /* synthetic */ class CanaisFragment$3$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ CanaisFragment$3 f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ CountDownLatch f$2;

    public /* synthetic */ CanaisFragment$3$$ExternalSyntheticLambda0(CanaisFragment$3 canaisFragment$3, String str, CountDownLatch countDownLatch) {
        this.f$0 = canaisFragment$3;
        this.f$1 = str;
        // The latch travels with the string so the target method has it; this Runnable never
        // counts it down itself.
        this.f$2 = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$0._lambda$doInBackground$0$com_cg004_dgsiptv_fragments_CanaisFragment$3(this.f$1, this.f$2);
    }
}
