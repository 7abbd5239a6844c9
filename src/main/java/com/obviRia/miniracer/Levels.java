/*
 * Builds, for a level number from 1 to 15, an ordered list of Section objects, each made from one
 * of nine string keys, asphalt_section1 to asphalt_section9, and a number taken from 0, 0.2, 0.4,
 * 0.6 and 0.8. getCurrentLevelTrackSectionSequence switches on the level, appends that level's
 * hard-coded entries in written order to the shared static list tmpTrackSectionsSequence, and
 * returns that same list object. Nothing in the method empties the list first, so call order
 * decides the contents: two calls in a row leave both levels' entries in it, the first level's
 * ahead of the second's.
 */
package com.obviRia.miniracer;

import java.util.ArrayList;

/**
 * Has only static members and no instance state, so callers reach everything through the class
 * name, and an instance adds nothing. All fifteen level layouts are written out as literal add
 * calls inside one method, so changing a level means editing its case block below. Any new entry
 * must be placed at the exact position it should take in the list, because the order of the add
 * calls is the order of the returned list.
 */
public class Levels {
    /**
     * Shared result list that every call of the method below appends to and then returns. It
     * starts empty when the class is initialised, and the method only adds, so after a call its
     * size is its earlier size plus that level's count; for example, 25 after a first call for
     * level 1. Because the field is public and not final, other code can read, clear or replace it
     * between calls, and the method works on whichever list the field refers to at that moment.
     * ArrayList is not synchronized, so concurrent calls need outside coordination.
     */
    public static ArrayList<Section> tmpTrackSectionsSequence = new ArrayList<>();

    /**
     * Appends the entries for currentLevel to tmpTrackSectionsSequence and returns that same list,
     * not a copy, so changes a caller makes to the returned list are changes to the field. Entry
     * counts for levels 1 to 15 are 25, 33, 44, 44, 55, 50, 60, 62, 52, 50, 59, 70, 84, 100 and
     * 110. A caller that wants one level on its own must see the list empty before calling. For
     * example, calling level 2 on a list that already holds level 1 gives 25 + 33 = 58 entries,
     * with level 2's first entry at index 25.
     */
    public static ArrayList<Section> getCurrentLevelTrackSectionSequence(int currentLevel){
        // Each case matches one level number and ends in break, so exactly one block runs per call
        // and none falls into the next. There is no default branch. For 0, a negative number or
        // anything above 15, no case matches, nothing is added, and the list is returned as it
        // was. It is empty only if nothing filled it earlier. No exception marks an unknown level;
        // only an unchanged size shows it.
        switch (currentLevel) {
            // Level 1 has 25 entries and uses only the first three keys, asphalt_section1 to
            // asphalt_section3. Its values are 0.4, 0.6, 0.2 and 0. Zero appears just twice, at
            // entries 12 and 13, the fewest zero-valued entries of any level.
            case 1:
                // Every level, this one included, opens with the same five entries,
                // asphalt_section1 with 0.4, and in each level the sixth entry differs from them.
                // Adding or removing one of these five shifts the index of every later entry in
                // that level by one. It also puts the trailing position markers of that block one
                // off, because they are plain text.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Each add builds a new Section even when the key and value match the line above,
                // so these five are five distinct objects in the list. Whatever one of them holds
                // is not shared with its neighbours through the same reference.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // The trailing numbers count entries from 1 within this case. //6 marks the sixth
                // add call, which lands at list index 5 when the list was empty before the call.
                // Markers then recur every fifth entry: 6, 11, 16 and 21 here. They are comments
                // only and have no effect at run time, so after inserting entries they must be
                // renumbered by hand.
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4)); //6
                // Entry 7 is level 1's only 0.6. It sits between two 0.4 entries with different
                // keys, asphalt_section2 before it and asphalt_section3 after it.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                // Entry 11 closes a short run of 0.2 values, entries 10 and 11, that comes just
                // before level 1's two zero-valued entries.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.2)); //11
                // Entries 12 and 13 are level 1's only zero values, on asphalt_section3 and
                // asphalt_section2. A stretch of 0.2 values follows at entries 14 to 17, and from
                // entry 18 the values return to 0.4 until the level ends.
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.2)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));//21
                // Level 1 closes with four asphalt_section1 entries at 0.4, entries 22 to 25;
                // entry 21, just before them, uses asphalt_section3. Every level ends with a run
                // of this key and value, from four to six entries long, so the end of each list
                // matches its start.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Without this break, level 1 would fall through into case 2 and also append level
                // 2's 33 entries, 58 in all. The break at the end of every later case does the
                // same job for the block after it.
                break;
            // Level 2 has 33 entries and widens the keys to asphalt_section1 through
            // asphalt_section5. It holds ten zero-valued entries, the longest unbroken stretch
            // being entries 21 to 25. Its one 0.6 is at entry 17.
            case 2:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Level 2's sixth entry is asphalt_section3 at 0.2, so its first step away from
                // the opening 0.4 value comes right after the opening run of five.
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Entry 10 is the first use of asphalt_section5 in any level. It begins three zero
                // values, entries 10 to 12, which a 0.2 at entry 13 breaks before two more zeros
                // at entries 14 and 15.
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                // Entry 15 is the first asphalt_section4 in the level order, because level 1 uses
                // no key above asphalt_section3 and level 2 uses none before this line.
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4)); //16
                // Entry 17, asphalt_section1 at 0.6, is level 2's only 0.6. It follows
                // asphalt_section2 at 0.4 and comes before asphalt_section3 at 0.4.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                // Entries 21 to 25 (asphalt_section3, 2, 3, 1 and 2, all at 0) and entries 26 and
                // 27 after them reappear unchanged as entries 21 to 27 of level 3. A change meant
                // for both levels has to be made in both blocks.
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                // Level 2 closes with six asphalt_section1 entries at 0.4, entries 28 to 33. The
                // markers stop at //31, so entries 32 and 33 carry none.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                break;
            // Level 3 has 44 entries, the same count as level 4, and uses asphalt_section1 through
            // asphalt_section7. It has five 0.6 values, at entries 10, 15, 19, 31 and 38, and no
            // 0.8.
            case 3:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // As in level 2, the sixth entry is asphalt_section3 at 0.2. After it, level 3
                // goes its own way with asphalt_section4 at entry 7.
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0));
                // Entry 14 is the first asphalt_section6 in the level order. Entry 20 brings the
                // first asphalt_section7, so the keys used grow from five in level 2 to seven
                // here.
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                // These five zero-valued entries, 21 to 25, together with entries 26 and 27, are
                // the block shared with level 2's entries 21 to 27.
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                // Entries 36 to 39 repeat entries 13 to 16 of this same level: asphalt_section1 at
                // 0, asphalt_section6 at 0, asphalt_section2 at 0.6 and asphalt_section5 at 0.4.
                // Entry 35 just before them uses asphalt_section5, where entry 12 used
                // asphalt_section3.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                // Level 3's closing run is five asphalt_section1 entries at 0.4, entries 40 to 44,
                // the same length as the run that opens it.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                break;
            // Level 4 has 44 entries and is the first level to use all nine keys. asphalt_section8
            // first appears at entry 17 and asphalt_section9 at entry 24. Its values are 0, 0.2,
            // 0.4 and 0.6.
            case 4:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Level 4's sixth entry keeps the value 0.4 but switches the key to
                // asphalt_section4. Entries 6 and 7 both stay at 0.4 before the values drop to 0.2
                // at entry 8.
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0)); //16
                // Entries 16 and 17, asphalt_section3 then asphalt_section8, both at 0, recur as
                // entries 31 and 32. Each time they are followed by asphalt_section7 at 0.2.
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //21
                // Entries 22 and 23 are a pair of 0.6 values, asphalt_section3 then
                // asphalt_section2. The second leads straight into asphalt_section9 at 0.
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                // Entry 24 is the first asphalt_section9. Across all fifteen levels, every
                // asphalt_section8 and asphalt_section9 entry is given the value 0, never 0.2 or
                // more.
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                // Level 4 closes with five asphalt_section1 entries at 0.4, entries 40 to 44.
                // Entry 39 before them is asphalt_section3 at 0.4.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                break;
            // Level 5 has 55 entries and uses all nine keys. Its longest unbroken stretch of zeros
            // is six entries, 29 to 34 (asphalt_section9, 4, 5, 4, 5 and 6). The pair
            // asphalt_section2 at 0.6 followed by asphalt_section9 at 0 appears at entries 23 and
            // 24 and again at 28 and 29.
            case 5:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Entries 6 and 7 leave the opening value in two steps, asphalt_section4 at 0.4
                // and then asphalt_section7 at 0.2. A run of four zeros follows at entries 8 to
                // 11.
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0)); //16
                // As in level 4, this asphalt_section8 entry is followed by asphalt_section7 at
                // 0.2.
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                // Entries 23 to 25 (asphalt_section2 at 0.6, then asphalt_section9 and
                // asphalt_section6 at 0) are the same three entries as level 7's entries 43 to 45.
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                // Entries 43 to 46 are four zeros in a row. Level 5's last 0.6 is at entry 28, so
                // none appears in this later part of the block.
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0)); //46
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                // Level 5 closes with five asphalt_section1 entries at 0.4, entries 51 to 55.
                // Entry 50 just before them is asphalt_section2 at 0.2.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //51
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                break;
            // Level 6 has 50 entries and, unlike levels 4 and 5, uses only asphalt_section1
            // through asphalt_section7; neither asphalt_section8 nor asphalt_section9 appears in
            // this block. Its zero values never run longer than two entries.
            case 6:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                // Level 6's zeros all come in pairs. The pairs are entries 8–9, 12–13, 15–16,
                // 18–19, 22–23, 25–26, 29–30, 34–35 and 44–45, 18 zero-valued entries in all.
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                // Entry 11 is the first of level 6's four 0.6 values, the others being at entries
                // 32, 36 and 37; the last two are the only adjacent 0.6 pair.
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                // Level 6 closes with five asphalt_section1 entries at 0.4, entries 46 to 50. The
                // //46 marker falls on the first of them.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //46
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                break;
            // Level 7 has 60 entries and uses all nine keys again. It is the first level whose
            // sixth entry already has value 0. Entries 6 to 11 are six zeros in a row, and two
            // more six-long zero runs follow at entries 28 to 33 and 37 to 42.
            case 7:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Entries 6 to 11 run asphalt_section5, 2, 3, 4, 5 and 2, all at 0, with no easing
                // step after the opening run. The first non-zero value after them is 0.2 at entry
                // 12.
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                // Entries 43 to 45 (asphalt_section2 at 0.6, then asphalt_section9 and
                // asphalt_section6 at 0) are the same three entries as level 5's entries 23 to 25.
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2)); //46
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2)); //51
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                // Level 7 closes with five asphalt_section1 entries at 0.4, entries 56 to 60.
                // Entry 55 just before them is asphalt_section3 at 0.4.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //56
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                break;
            // Level 8 has 62 entries. Its longest zero stretch is eight entries, 27 to 34, running
            // asphalt_section7, 2, 3, 4, 5, 2, 3 and 8. Entries 6 to 10 are identical to level 9's
            // entries 6 to 10: four zeros, then asphalt_section2 at 0.6.
            case 8:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Entries 6 to 9 (asphalt_section5, 4, 5 and 6 at 0) and entry 10
                // (asphalt_section2 at 0.6) form the opening shared with level 9.
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                // Entry 11, asphalt_section9 at 0, begins four zeros, entries 11 to 14, before
                // asphalt_section4 at 0.2 at entry 15.
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6)); //26
                // Entries 27 to 34 are the eight-entry zero run, the longest unbroken run of zeros
                // in any level. It ends at asphalt_section8, and asphalt_section5 at 0.4 follows
                // at entry 35.
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0)); //46
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.2)); //51
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0)); //56
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //61
                // Entry 62 is level 8's last. Its closing run of asphalt_section1 at 0.4 covers
                // entries 58 to 62, and the blank line below has no effect on the list.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));

                break;
            // Level 9 has 52 entries. Like level 2, it closes with six asphalt_section1 entries at
            // 0.4, entries 47 to 52. Entries 19 to 22 alternate asphalt_section5 and
            // asphalt_section4, all at 0.4.
            case 9:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Entries 6 to 10 are the opening shared with level 8: four zeros, then
                // asphalt_section2 at 0.6.
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                // Entries 13 and 14 place asphalt_section9 and asphalt_section8 back to back at 0.
                // Entries 43 and 44 repeat the two keys in the reverse order.
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2)); //46
                // This starts level 9's six-entry closing run, entries 47 to 52. Entry 46 before
                // it is asphalt_section3 at 0.4.
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //51
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));

                break;
            // Level 10 has 50 entries, like level 6. It uses asphalt_section1 through
            // asphalt_section8 but not asphalt_section9. Its eight zeros come in four pairs, at
            // entries 12–13, 18–19, 26–27 and 37–38. It has nine 0.6 values.
            case 10:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Level 10's sixth entry is asphalt_section2 at 0.4, and no zero appears until
                // entry 12. That is later than in levels 7 to 9, whose sixth entries are already
                // 0.
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                // Entries 23 to 25 are three 0.6 values in a row (asphalt_section3,
                // asphalt_section2, asphalt_section3), the only such triple in level 10.
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //46
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // This //50 marks level 10's last entry rather than a step of five, as //70 and
                // //100 do in levels 12 and 14. Its closing run covers entries 46 to 50.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //50

                break;
            // Level 11 has 59 entries and holds the only 0.8 value in any level, at entry 52. It
            // closes with four asphalt_section1 entries at 0.4, entries 56 to 59, the same short
            // closing run as level 1.
            case 11:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Like levels 7 to 9, level 11 goes straight from the opening run to zeros.
                // Entries 6 and 7 are asphalt_section5 and asphalt_section2 at 0.
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                // Entries 13 and 14, asphalt_section9 then asphalt_section2 at 0, are followed by
                // three 0.2 values, entries 15 to 17.
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6)); //46
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0)); //51
                // Entry 52, asphalt_section1 at 0.8, is the only place any level uses 0.8. It
                // comes right after entry 51, asphalt_section8 at 0.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.8));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                // The //56 marker falls on the first entry of level 11's four-entry closing run,
                // entries 56 to 59.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //56
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                break;
            // Level 12 has 70 entries and uses all nine keys. Entries 10 to 12 are three 0.6
            // values in a row (asphalt_section2, 3 and 2), and asphalt_section9 at 0 follows at
            // entry 13.
            case 12:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Entries 6 and 7 keep the value 0.4 with asphalt_section4 and asphalt_section5.
                // Entries 8 and 9 then drop straight to 0.
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                // Entries 33 to 39 (asphalt_section9 and asphalt_section8 at 0, asphalt_section5,
                // 4 and 5 at 0.4, asphalt_section3 at 0.2, then asphalt_section3 at 0) are
                // identical to level 15's entries 33 to 39. The two levels differ at entry 32 and
                // again at entry 40.
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0)); //46
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4)); //51
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //56
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2)); //61
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                // Level 12 closes with five asphalt_section1 entries at 0.4, entries 66 to 70; the
                // last is marked //70.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //66
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //70

                break;
            // Level 13 has 84 entries. The pair asphalt_section5 then asphalt_section2, both at 0,
            // appears three times, at entries 58–59, 66–67 and 72–73, and each time a 0.2 entry
            // follows.
            case 13:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Level 13's sixth and seventh entries are asphalt_section2 at 0.4 and then at
                // 0.6, so its first change of value is a rise to 0.6.
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                // Entry 14 is level 13's only asphalt_section9, although the level uses
                // asphalt_section8 several times.
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0)); //46
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //51
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6)); //56
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2)); //61
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //66
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2)); //71
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2)); //76
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                // Level 13 closes with five asphalt_section1 entries at 0.4, entries 80 to 84. The
                // //81 marker falls on the second of them.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //81
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));

                break;
            // Level 14 has exactly 100 entries, which its final //100 marker records, and it uses
            // all nine keys. asphalt_section9 appears six times here, always at 0.
            case 14:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                // Between its opening and closing runs, level 14 uses asphalt_section1 only at
                // entries 23 and 83. Both are at 0.2, and each comes right after asphalt_section7
                // at 0.2.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //46
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2)); //51
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4)); //56
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0)); //61
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //66
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2)); //71
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2)); //76
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0)); //81
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //86
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                // Entries 91 to 94 are four zeros (asphalt_section7, 4, 5 and 8). Entry 95,
                // asphalt_section5 at 0.4, is the last entry before the closing run.
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0)); //91
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                // Level 14 closes with five asphalt_section1 entries at 0.4, entries 96 to 100.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //96
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //100

                break;
            // Level 15 is the longest level, with 110 entries, and its markers stop at //106 on
            // the first entry of its closing run. Its entries 33 to 39 are identical to level 12's
            // entries 33 to 39.
            case 15:
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                // Level 15 starts with two zeros, asphalt_section5 and asphalt_section6, then
                // asphalt_section2 at 0.6 at entry 8.
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //6
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.6)); //11
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0)); //16
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4)); //21
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //26
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2)); //31
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //36
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2)); //41
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0)); //46
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4)); //51
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //56
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2)); //61
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //66
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0)); //71
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4)); //76
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.4)); //81
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                // Entry 85 is asphalt_section1 at 0.4. Entries 86 to 90 then alternate
                // asphalt_section2 and asphalt_section3 at 0.4, and entries 91 to 94 alternate
                // asphalt_section5 and asphalt_section4 at 0.2.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4)); //86
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section3",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2)); //91
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section5",0.2));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0.2));
                // Entries 95 to 100 alternate asphalt_section7 and asphalt_section6, all at 0,
                // level 15's longest zero run at six entries. Next come asphalt_section2 at 0.6
                // and four more zeros, asphalt_section9, 8, 9 and 4, at entries 101 to 105.
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0)); //96
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section7",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section6",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section2",0.6)); //101
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section8",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section9",0));
                tmpTrackSectionsSequence.add(new Section("asphalt_section4",0));
                // Level 15 closes with five asphalt_section1 entries at 0.4, entries 106 to 110.
                // The blank lines below have no effect on the list.
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4)); //106
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));
                tmpTrackSectionsSequence.add(new Section("asphalt_section1",0.4));



                // Last break of the switch. Any level above 15 needs its own case added above this
                // point, since no default branch exists to catch it.
                break;
            }
        // Returns the field itself, so every caller gets the same list object, holding everything
        // appended since it was last emptied or replaced. For an unmatched level, that is the list
        // exactly as it was before the call.
        return tmpTrackSectionsSequence;
    }



}
