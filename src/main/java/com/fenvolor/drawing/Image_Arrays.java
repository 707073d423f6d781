/*
 * Groups fixed lookup tables of Android drawable resource IDs with display names for 22 animals.
 * The names and icons arrays run in parallel, so one index picks an animal's label and its
 * thumbnail. Each other array lists one animal's numbered images in order and always closes with
 * the shared blank drawable. All members are static and final, so no instance is needed and the
 * tables are built once when the class initializes. Nothing in this class links a names index to
 * its per-animal array, so a caller must make that choice.
 */
package com.fenvolor.drawing;

public class Image_Arrays
    {
    /**
     * Display labels, one per animal. Index i here must describe the same animal as icons[i], so
     * adding, removing or reordering an entry means doing the same in icons. Example: index 3
     * holds Beluga, and icons[3] is R.drawable.beluga. The trailing comma after the last element
     * is legal in a Java array initializer and adds no entry, so the length stays 22.
     */
    public static final String names[] = { "Bearded Dragon", "Beaver",
            "Belted Kingfisher", "Beluga", "Bengal Tiger",
            "Bighorn Sheep", "Bison", "Black Bear", "Black Cat",
            "Black Footed Ferret", "Black Panther", "Blue Jay",
            "Blue Whale", "Blue Wren", "Bobcat", "Border Collie",
            "Boxer Dog", "Brachiosaurus", "Brown Fur Seal",
            "Budgerigar", "California Quali", "Canada Goose", };

    /**
     * One thumbnail resource ID per animal, in the same order as names, so icons[0] is
     * R.drawable.bearded_dragon for Bearded Dragon. Both arrays hold 22 entries. Code that indexes
     * both with one value depends on that equal length, since a longer names array would make
     * icons[i] throw ArrayIndexOutOfBoundsException.
     */
    public static final int icons[] =
            { R.drawable.bearded_dragon, R.drawable.beaver,
                    R.drawable.belted_kingfisher, R.drawable.beluga,
                    R.drawable.bengal_tiger, R.drawable.bighorn_sheep,
                    R.drawable.bison, R.drawable.black_bear,
                    R.drawable.black_cat, R.drawable.black_footed_ferret,
                    R.drawable.black_panther, R.drawable.blue_jay,
                    R.drawable.blue_whale, R.drawable.blue_wren,
                    R.drawable.bobcat, R.drawable.border_collie,
                    R.drawable.boxer_dog, R.drawable.brachiosaurus,
                    R.drawable.brown_fur_seal, R.drawable.budgerigar,
                    R.drawable.california_quali, R.drawable.canada_goose, };
    /**
     * Ten entries: nine images numbered 0 to 8, followed by blank. The last valid index is 9, so
     * length - 1 lands on blank. Lengths differ between animals, from 8 to 10 in this class, so
     * code stepping through any of these arrays must bound itself by that array's own length
     * rather than a shared constant.
     */
    public static final int bearded_dragon[] =
            { R.drawable.bearded_dragon_0, R.drawable.bearded_dragon_1,
                    R.drawable.bearded_dragon_2, R.drawable.bearded_dragon_3,
                    R.drawable.bearded_dragon_4, R.drawable.bearded_dragon_5,
                    R.drawable.bearded_dragon_6, R.drawable.bearded_dragon_7,
                    R.drawable.bearded_dragon_8, R.drawable.blank };

    public static final int beaver[] = { R.drawable.beaver_0, R.drawable.beaver_1,
            R.drawable.beaver_2, R.drawable.beaver_3, R.drawable.beaver_4,
            R.drawable.beaver_5, R.drawable.beaver_6, R.drawable.beaver_7,
            R.drawable.beaver_8, R.drawable.blank };

    /**
     * Only nine entries here: images 0 to 7, then blank at index 8. Index 9, which is valid for
     * bearded_dragon, would overflow this array.
     */
    public static final int belted_kingfisher[] =
            { R.drawable.belted_kingfisher_0,
                    R.drawable.belted_kingfisher_1,
                    R.drawable.belted_kingfisher_2,
                    R.drawable.belted_kingfisher_3,
                    R.drawable.belted_kingfisher_4,
                    R.drawable.belted_kingfisher_5,
                    R.drawable.belted_kingfisher_6,
                    R.drawable.belted_kingfisher_7, R.drawable.blank };

    /**
     * These IDs carry an extra _0 suffix that the other animals lack, but the array follows the
     * same rule. It holds seven images in order, then blank at index 7, for eight entries in
     * total, the shortest array in this class.
     */
    public static final int beluga[] = { R.drawable.beluga_0_0, R.drawable.beluga_1_0,
            R.drawable.beluga_2_0, R.drawable.beluga_3_0, R.drawable.beluga_4_0,
            R.drawable.beluga_5_0, R.drawable.beluga_6_0, R.drawable.blank };

    public static final int bengal_tiger[] = { R.drawable.bengal_tiger_0,
            R.drawable.bengal_tiger_1, R.drawable.bengal_tiger_2,
            R.drawable.bengal_tiger_3, R.drawable.bengal_tiger_4,
            R.drawable.bengal_tiger_5, R.drawable.bengal_tiger_6,
            R.drawable.bengal_tiger_7, R.drawable.bengal_tiger_8,
            R.drawable.blank };

    public static final int bighorn_sheep[] = { R.drawable.bighorn_sheep_0,
            R.drawable.bighorn_sheep_1, R.drawable.bighorn_sheep_2,
            R.drawable.bighorn_sheep_3, R.drawable.bighorn_sheep_4,
            R.drawable.bighorn_sheep_5, R.drawable.bighorn_sheep_6,
            R.drawable.bighorn_sheep_7, R.drawable.bighorn_sheep_8,
            R.drawable.blank };

    public static final int bison[] = { R.drawable.bison_0, R.drawable.bison_1,
            R.drawable.bison_2, R.drawable.bison_3, R.drawable.bison_4,
            R.drawable.bison_5, R.drawable.bison_6, R.drawable.bison_7,
            R.drawable.bison_8, R.drawable.blank };

    public static final int black_bear[] = { R.drawable.black_bear_0,
            R.drawable.black_bear_1, R.drawable.black_bear_2,
            R.drawable.black_bear_3, R.drawable.black_bear_4,
            R.drawable.black_bear_5, R.drawable.black_bear_6,
            R.drawable.black_bear_7, R.drawable.black_bear_8,
            R.drawable.blank };

    public static final int black_cat[] =
            { R.drawable.black_cat_0, R.drawable.black_cat_1,
                    R.drawable.black_cat_2, R.drawable.black_cat_3,
                    R.drawable.black_cat_4, R.drawable.black_cat_5,
                    R.drawable.black_cat_6, R.drawable.black_cat_7,
                    R.drawable.black_cat_8, R.drawable.blank };

    public static final int black_footed_ferret[] =
            { R.drawable.black_footed_ferret_0,
                    R.drawable.black_footed_ferret_1,
                    R.drawable.black_footed_ferret_2,
                    R.drawable.black_footed_ferret_3,
                    R.drawable.black_footed_ferret_4,
                    R.drawable.black_footed_ferret_5,
                    R.drawable.black_footed_ferret_6,
                    R.drawable.black_footed_ferret_7, R.drawable.blank };

    public static final int black_panther[] = { R.drawable.black_panther_0,
            R.drawable.black_panther_1, R.drawable.black_panther_2,
            R.drawable.black_panther_3, R.drawable.black_panther_4,
            R.drawable.black_panther_5, R.drawable.black_panther_6,
            R.drawable.black_panther_7, R.drawable.blank };

    public static final int blue_jay[] = { R.drawable.blue_jay_0, R.drawable.blue_jay_1,
            R.drawable.blue_jay_2, R.drawable.blue_jay_3, R.drawable.blue_jay_4,
            R.drawable.blue_jay_5, R.drawable.blue_jay_6, R.drawable.blue_jay_7,
            R.drawable.blue_jay_8, R.drawable.blank };

    /**
     * Eight images, 0 to 7, then blank, so index 8 is the last. A loop written for ten-entry
     * arrays such as blue_jay just above would run past the end here.
     */
    public static final int blue_whale[] = { R.drawable.blue_whale_0, R.drawable.blue_whale_1,
            R.drawable.blue_whale_2, R.drawable.blue_whale_3, R.drawable.blue_whale_4,
            R.drawable.blue_whale_5, R.drawable.blue_whale_6, R.drawable.blue_whale_7,
             R.drawable.blank };

    public static final int blue_wren[] = { R.drawable.blue_wren_0, R.drawable.blue_wren_1,
            R.drawable.blue_wren_2, R.drawable.blue_wren_3, R.drawable.blue_wren_4,
            R.drawable.blue_wren_5, R.drawable.blue_wren_6, R.drawable.blue_wren_7,
            R.drawable.blank };

    public static final int bobcat[] = { R.drawable.bobcat_0, R.drawable.bobcat_1,
            R.drawable.bobcat_2, R.drawable.bobcat_3, R.drawable.bobcat_4,
            R.drawable.bobcat_5, R.drawable.bobcat_6, R.drawable.bobcat_7,
            R.drawable.blank };

    public static final int border_collie[] =
            { R.drawable.border_collie_0, R.drawable.border_collie_1,
                    R.drawable.border_collie_2, R.drawable.border_collie_3,
                    R.drawable.border_collie_4, R.drawable.border_collie_5,
                    R.drawable.border_collie_6, R.drawable.border_collie_7,
                    R.drawable.border_collie_8, R.drawable.blank };

    public static final int boxer_dog[] = { R.drawable.boxer_dog_0, R.drawable.boxer_dog_1,
            R.drawable.boxer_dog_2, R.drawable.boxer_dog_3, R.drawable.boxer_dog_4,
            R.drawable.boxer_dog_5, R.drawable.boxer_dog_6, R.drawable.boxer_dog_7,
            R.drawable.boxer_dog_8, R.drawable.blank };

    public static final int brachiosaurus[] = { R.drawable.brachiosaurus_0, R.drawable.brachiosaurus_1,
            R.drawable.brachiosaurus_2, R.drawable.brachiosaurus_3, R.drawable.brachiosaurus_4,
            R.drawable.brachiosaurus_5, R.drawable.brachiosaurus_6, R.drawable.brachiosaurus_7,
             R.drawable.blank };

    public static final int brown_fur_seal[] = { R.drawable.brown_fur_seal_0, R.drawable.brown_fur_seal_1,
            R.drawable.brown_fur_seal_2, R.drawable.brown_fur_seal_3, R.drawable.brown_fur_seal_4,
            R.drawable.brown_fur_seal_5, R.drawable.brown_fur_seal_6, R.drawable.brown_fur_seal_7,
            R.drawable.brown_fur_seal_8, R.drawable.blank };

    public static final int budgerigar[] = { R.drawable.budgerigar_0, R.drawable.budgerigar_1,
            R.drawable.budgerigar_2, R.drawable.budgerigar_3, R.drawable.budgerigar_4,
            R.drawable.budgerigar_5, R.drawable.budgerigar_6, R.drawable.budgerigar_7,
            R.drawable.blank };

    public static final int california_quali[] = { R.drawable.california_quali_0, R.drawable.california_quali_1,
            R.drawable.california_quali_2, R.drawable.california_quali_3, R.drawable.california_quali_4,
            R.drawable.california_quali_5, R.drawable.california_quali_6, R.drawable.california_quali_7,
            R.drawable.blank };

    /**
     * Last table, matching the final names and icons entry at index 21. It holds ten entries, with
     * blank at index 9. An animal added after this one needs a new array here plus matching
     * entries appended to both names and icons.
     */
    public static final int canada_goose[] = { R.drawable.canada_goose_0, R.drawable.canada_goose_1,
            R.drawable.canada_goose_2, R.drawable.canada_goose_3, R.drawable.canada_goose_4,
            R.drawable.canada_goose_5, R.drawable.canada_goose_6, R.drawable.canada_goose_7,
            R.drawable.canada_goose_8, R.drawable.blank };

    }
