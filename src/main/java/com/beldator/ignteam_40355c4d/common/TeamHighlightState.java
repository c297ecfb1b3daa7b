/*
 * Keeps highlight state: a case-insensitive set of teammate names, plus entity ids given a
 * highlight and the team each score holder had before, both returned as live collections that
 * callers edit directly.
 */
package com.beldator.ignteam_40355c4d.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TeamHighlightState {
    private final Set<String> teammates = new HashSet<>();
    private final Set<Integer> locallyGlowingEntityIds = new HashSet<>();
    private final Map<String, String> previousTeamsByScoreHolder = new HashMap<>();

    /**
     * True only when the normalized name is non-blank and new, so adding " bob" after "Bob"
     * returns false.
     */
    public boolean addTeammate(String username) {
        String normalized = normalize(username);
        return !normalized.isBlank() && teammates.add(normalized);
    }

    public boolean isTeammate(String username) {
        return teammates.contains(normalize(username));
    }

    public boolean clearTeammates() {
        if (teammates.isEmpty()) {
            return false;
        }

        teammates.clear();
        return true;
    }

    public Set<Integer> locallyGlowingEntityIds() {
        return locallyGlowingEntityIds;
    }

    public Map<String, String> previousTeamsByScoreHolder() {
        return previousTeamsByScoreHolder;
    }

    public Set<String> teammates() {
        return Collections.unmodifiableSet(teammates);
    }

    /**
     * Locale.ROOT keeps lowercasing the same in any locale; a null name throws.
     */
    private static String normalize(String username) {
        return username.trim().toLowerCase(Locale.ROOT);
    }
}
