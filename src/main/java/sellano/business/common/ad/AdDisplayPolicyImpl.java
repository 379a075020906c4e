/*
 * Gates ad display on time elapsed since the last ad event, tracked in the chapter ad store, and
 * on the global ad use case. markAdDisplayed and markAdDismissed each set a flag plus a timestamp,
 * and shouldShowAd later reads that flag to pick which timer applies.
 */
package sellano.business.common.ad;

import java.util.Date;

import sellano.business.common.domain.usecase.globalad.GlobalAdUsecase;
import sellano.business.common.chapterlastad.ChapterLastAdStore;
import xs.hutu.base.date.DateUtilsKt;

public final class AdDisplayPolicyImpl implements AdDisplayPolicy {
    private final GlobalAdUsecase globalAdUsecase;
    private final ChapterLastAdStore chapterLastAdRepo;

    @Override
    public boolean shouldShowAd() {
        boolean shouldShow;
        // After a display, the 3600 threshold is checked against the display date; after a
        // dismissal, the 900 threshold is checked against the dismissal date.
        if (this.chapterLastAdRepo.isLastAdFlag()) {
            Date lastAdDate = this.chapterLastAdRepo.getLastAdDate();
            if (lastAdDate != null) {
                shouldShow = DateUtilsKt.isExpired(lastAdDate, 3600);
            } else {
                // With no recorded date, now is stored and false returned, so the first check
                // starts the timer instead of showing an ad.
                this.chapterLastAdRepo.setLastAdDate(new Date());
                shouldShow = false;
            }
        } else {
            Date lastAdShowDate = this.chapterLastAdRepo.getLastAdShowDate();
            if (lastAdShowDate != null) {
                shouldShow = DateUtilsKt.isExpired(lastAdShowDate, 900);
            } else {
                this.chapterLastAdRepo.setLastAdShowDate(new Date());
                shouldShow = false;
            }
        }

        // The global use case is consulted only when the timer has expired, because &&
        // short-circuits.
        return shouldShow && this.globalAdUsecase.shouldShowAd();
    }

    @Override
    public void markAdDisplayed() {
        this.chapterLastAdRepo.setLastAdFlag(true);
        this.chapterLastAdRepo.setLastAdDate(new Date());
    }

    @Override
    public void markAdDismissed() {
        this.chapterLastAdRepo.setLastAdFlag(false);
        this.chapterLastAdRepo.setLastAdShowDate(new Date());
    }

    public AdDisplayPolicyImpl(GlobalAdUsecase globalAdUsecase, ChapterLastAdStore chapterLastAdRepo) {
        this.globalAdUsecase = globalAdUsecase;
        this.chapterLastAdRepo = chapterLastAdRepo;
    }
}
