/*
 * Keeps the ordered list of stamp cards behind a paged history and drives its loading. A caller
 * asks getDateRange for the next older window and feeds the fetched cards to mergeEntries.
 * mergeEntries updates cards with a matching date in place and adds the rest; addNoDataEntry can
 * close the list with an error card. setSelectedDate sets a lower date bound that prunes existing
 * cards and clamps later windows, and reset empties the list and clears that bound. All state
 * lives on the single enum constant, so every caller sees the same cards.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.common.security.DateUtils;
import app.model.StampCardModel;

import jp.co.neofirst.kenkoappli.R;

/**
 * Process-wide singleton holding the stamp cards shown on the home screen, kept sorted by
 * EntryComparator: dated cards newest first, then error cards last. Every change to the list
 * notifies the single registered listener, if any.
 */
public enum StampManager {
    INSTANCE;

    @SuppressWarnings("unused")
    private static final String        TAG     = StampManager.class.getName();
    /**
     * addEntry and mergeEntries keep this list in EntryComparator order, and getOldestEntry and
     * isLastErrorCard rely on error cards being last.
     */
    private final        List<StampCardModel> entries = new ArrayList<>();

    private boolean      enabled      = false;
    private ChangeListener listener      = null;
    private Date         selectedDate = null;

    /**
     * Matches on latest date with Objects.equals, so two cards that both have a null latest date
     * count as the same card.
     */
    private StampCardModel findEntryByDate(StampCardModel entry) {
        Date date = entry.getLatestDate();
        for (StampCardModel e : entries) {
            if (Objects.equals(e.getLatestDate(), date)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Example: with a selected date of the 10th, a card whose latest date is the 9th fails because
     * selectedDate.after returns true, while one dated the 10th passes. A card with no latest date
     * fails whenever a date is selected.
     */
    private boolean isSelectable(StampCardModel stampCardModel) {
        if (selectedDate == null) {
            return true;
        }
        Date latestDate = stampCardModel.getLatestDate();
        if (latestDate == null) {
            return false;
        }
        return !selectedDate.after(latestDate);
    }

    private void removeEntries(Collection<StampCardModel> collection) {
        entries.removeAll(collection);
        if (listener != null) {
            listener.onChanged();
        }
    }

    void addEntry(StampCardModel entry) {
        entries.add(entry);
        sortEntries();
        if (listener != null) {
            listener.onChanged();
        }
    }

    @SuppressWarnings("SuspiciousNameCombination")
    void addNoDataEntry(Context context) {
        // Error cards sort to the end, so checking the last card is enough to stop this method
        // from adding a second trailing error card.
        if (isLastErrorCard()) {
            return;
        }
        StampCardModel stampCardModel = new StampCardModel();
        stampCardModel.setStepList(new LinkedList<>());
        stampCardModel.setErrorCard(true);
        String errorStr = context.getString(R.string.home_no_data_number);
        stampCardModel.setSumSteps    (errorStr);
        stampCardModel.setSumCalorie  (errorStr);
        stampCardModel.setAveSteps    (errorStr);
        addEntry(stampCardModel);
    }

    /**
     * Returns the (from, to) pair for the next, older page of data, or null when there is nothing
     * further to load. For an earliest date of day D, the window runs from D-70 to D-1, clamped
     * below by the selected date or by the start of the day two months before today.
     */
    Pair<Date, Date> getDateRange() {

        StampCardModel entryAt = getOldestEntry();
        if (entryAt == null) {
            return null;
        }
        Date lastDate = entryAt.getEarliestDate();
        if (lastDate == null) {
            return null;
        }
        // With an earliest date of day 100 the window is day 30 to day 99. It ends the day before
        // the oldest loaded card, so nothing already shown is requested again.
        Date fromDate = DateUtils.addDays(lastDate, -70);
        Date toDate   = DateUtils.addDays(lastDate, -1);

        Date limitDate;
        if (selectedDate == null) {
            Date today = DateUtils.getToday().getTime();
            if (today == null) {
                return null;
            }
            // Without a selected date, history reaches back to the start of the day two months
            // before today.
            Date base = DateUtils.addMonths(today, -2);
            limitDate = DateUtils.truncate(base);
        } else {
            limitDate = (Date) selectedDate.clone();
        }
        // Example with a limit of day 50: the window 30 to 99 is clamped to 50 to 99, while a
        // window 10 to 49 lies wholly before the limit and yields null, which ends paging.
        if (toDate.before(limitDate)) {
            return null;
        }
        if (fromDate.before(limitDate)) {
            fromDate = (Date) limitDate.clone();
        }

        return new Pair<>(fromDate, toDate);
    }

    /**
     * The listener is notified while selectedDate still holds its old value; it is cleared only
     * afterwards.
     */
    public void reset() {
        entries.clear();
        if (listener != null) {
            listener.onChanged();
        }
        selectedDate = null;
    }

    StampCardModel getEntryAt(int i) {
        if (i < 0) {
            return null;
        }
        if (i >= entries.size()) {
            return null;
        }
        return entries.get(i);
    }

    StampCardModel getOldestEntry() {
        if (entries.isEmpty()) {
            return null;
        }
        // Walks back from the end, past any trailing error card, to the last dated card, which is
        // the oldest in descending order. Returns null when only error cards remain.
        for (int i = entries.size() - 1; i >= 0; --i) {
            StampCardModel entry = entries.get(i);
            if (!entry.isErrorCard()) {
                return entry;
            }
        }
        return null;
    }

    StampCardModel getLastEntry() {
        if (entries.isEmpty()) {
            return null;
        }
        int lastIndex = entries.size() - 1;
        return entries.get(lastIndex);
    }

    boolean isLastErrorCard() {
        StampCardModel entryAt = getLastEntry();
        if (entryAt == null) {
            return false;
        }
        return entryAt.isErrorCard();
    }

    /**
     * Clears only when this same instance is registered, so removing an outdated listener leaves a
     * newer one in place.
     */
    void removeListener(ChangeListener l) {
        if (listener == l) {
            listener = null;
        }
    }

    public void setSelectedDate(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        Date date = calendar.getTime();
        // Setting the same date again does nothing, so no pruning or notification happens.
        if (Objects.equals(date, selectedDate)) {
            return;
        }
        selectedDate = date;

        //
        // Remove all entries except for the first one
        // which are older than the selected date.
        //

        int size = getEntryCount();
        HashSet<StampCardModel> needsRemove = new HashSet<>(size);
        // The first card, the newest, is kept even when it is older than the selected date, so a
        // non-empty list keeps at least one card.
        StampCardModel latest = getFirstEntry();

        for (StampCardModel entry : entries) {
            if (entry == latest) {
                continue;
            }
            if (!isSelectable(entry)) {
                needsRemove.add(entry);
            }
        }

        if (!needsRemove.isEmpty()) {
            removeEntries(needsRemove);
        }
    }

    @SuppressWarnings("unused")
    public void setEnabled(boolean b) {
        enabled = b;
    }

    /**
     * Each new card gets its own sort and notification through addEntry, and each in-place copy
     * also notifies. The closing sort reorders after the in-place copies, which addEntry never
     * sorts.
     */
    void mergeEntries(Collection<StampCardModel> collection) {
        for (StampCardModel entry : collection) {
            StampCardModel entry2 = findEntryByDate(entry);
            if (entry2 == null) {
                addEntry(entry);
            } else {
                entry2.copyFrom(entry);
                if (listener != null) {
                    listener.onChanged();
                }
            }
        }
        sortEntries();
    }

    private void sortEntries() {
        Collections.sort(entries, new EntryComparator());
    }

    StampCardModel getFirstEntry() {
        return getEntryAt(0);
    }

    int getEntryCount() {
        return entries.size();
    }

    @SuppressWarnings("unused")
    public boolean isEnabled() {
        return enabled;
    }

    @SuppressWarnings("RedundantIfStatement")
    public class EntryComparator implements Comparator<StampCardModel> {

        /**
         * Date cards come first in descending order
         * of date, error cards follow at the end.
         */
        @Override
        public int compare(StampCardModel lhs, StampCardModel rhs) {
            // Error cards go after every dated card and compare equal to each other, so the stable
            // sort keeps their relative order.
            if (lhs.isErrorCard() && !rhs.isErrorCard()) {
                return 1;
            }
            if (!lhs.isErrorCard() && rhs.isErrorCard()) {
                return -1;
            }
            if (lhs.isErrorCard() && rhs.isErrorCard()) {
                return 0;
            }
            Date date0 = lhs.getLatestDate();
            Date date1 = rhs.getLatestDate();
            // Example: lhs dated the 2nd and rhs dated the 1st gives -1, so lhs comes first. Both
            // dated cards need a non-null latest date here.
            return date1.after(date0) ? 1 : -1;
        }
    }

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    interface ChangeListener
    {
        public void onChanged();
    }

}
