/*
 * Read-only list over the groups of the matcher held by a MatchState, read from it at each access.
 * getGroupSlots reports groupCount plus one, so group 0 (the whole match) is included.
 */
package text.regex;

import collections.ListBase;

/**
 * Provides a List (immutable) interface to the set of groups in the current regular expression
 * match.
 */
public final class GroupList extends ListBase {
    public final MatchState state;

    public GroupList(MatchState state) {
        super();
        this.state = state;
    }

    @Override
    public final int getGroupSlots() {
        return state.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object element) {
        // A non-string can never equal a group, so it is rejected before the base search; indexOf
        // and lastIndexOf do the same with -1.
        if (!(element instanceof String)) {
            return false;
        }
        return super.contains((String) element);
    }

    @Override
    public final Object get(int index) {
        String group = state.matcher.group(index);
        // Groups that took no part in the match come back as empty strings, so get never returns
        // null.
        return group == null ? "" : group;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.indexOf((String) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) element);
    }
}
