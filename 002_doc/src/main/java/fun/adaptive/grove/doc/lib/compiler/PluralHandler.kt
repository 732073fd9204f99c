/*
 * Turns English plural words into singular ones, for example for names built from text. toSingular
 * lowercases and trims the word, looks it up in a table of irregular plurals, and then applies
 * suffix rules in a fixed order. lastWordToSingular splits the text on single spaces and runs
 * toSingular on the last word only. Both maps are built once and never changed, so the calls share
 * no other state and can run in any order.
 */
package `fun`.adaptive.grove.doc.lib.compiler

/**
 * Only the reversed map, irregularSingulars, is read at run time. irregularPlurals is used only to
 * build it. Because associate keeps the last pair for a repeated key, the plural "media" maps to
 * "medium" and not to "media". Entries whose plural equals the singular, such as "series" or
 * "sheep", keep the word from the suffix rules: without them, "series" would become "sery". The
 * key "faux pas" contains a space, so it can match only when toSingular gets both words together.
 */
object PluralHandler {

    /**
     * Returns the singular form of a plural word, trimmed and lowercased.
     * Words that match no rule are returned as they are after normalization.
     */
    fun toSingular(word: String): String {
        // The map keys are lowercase, so normalizing first lets "Children " find "child". Every
        // result is therefore trimmed and lowercase, even when no rule changes it. Empty input
        // matches nothing and comes back empty. The suffix rules below are checked in order, and
        // the first match wins. For example, "cities" meets the "ies" rule before the plain "s"
        // rule and becomes "city", while "boxes" and "churches" lose "es". The bare word "ies"
        // fails the length check of the first rule and falls through to the "s" rule, giving "ie".
        // A lone "s" stays "s".
        val normalized = word.trim().lowercase()

        // Check for irregular plurals first
        irregularSingulars[normalized]?.let { return it }

        // Apply general rules
        return when {
            // Words ending in "ies" → "y"
            normalized.endsWith("ies") && normalized.length > 3 ->
                normalized.dropLast(3) + "y"

            // Words ending in "ves" → "f"
            normalized.endsWith("ves") && normalized.length > 3 ->
                normalized.dropLast(3) + "f"

            // Words ending in "oes" → remove "es"
            normalized.endsWith("oes") ->
                normalized.dropLast(2)

            // Words ending in specific patterns that need "es"
            normalized.endsWith("ses") || normalized.endsWith("xes") ||
                normalized.endsWith("zes") || normalized.endsWith("ches") ||
                normalized.endsWith("shes") ->
                normalized.dropLast(2)

            // Words ending in "s" → remove "s"
            normalized.endsWith("s") && normalized.length > 1 ->
                normalized.dropLast(1)

            // Otherwise assume it's already singular
            else -> normalized
        }
    }

    /**
     * Returns the singular form of the last word in a string.
     * Handles multi-word strings by only making the last word singular.
     */
    fun lastWordToSingular(text: String): String {
        // Only a single space separates words, so tabs stay inside a word. Blank text gives one
        // empty word, and the result is then empty.
        val words = text.trim().split(" ")
        // split always returns at least one element, so last() does not throw. Runs of spaces give
        // empty elements in between, but the last element is still the final word of the trimmed
        // text.
        val lastWord = words.last()
        // The last word keeps its original case until toSingular lowercases it. The rest of the
        // text keeps its case and leading whitespace, because only the end is trimmed before the
        // suffix is removed. For example, "  User Profiles " trims to "User Profiles" and takes
        // "Profiles". toSingular turns it into "profile". The trimmed-end text "  User Profiles"
        // loses the suffix "Profiles", so the result is "  User profile". The suffix removal
        // always succeeds, because the end-trimmed text ends with the same characters as the fully
        // trimmed text.
        val singularLastWord = toSingular(lastWord)

        // The text before the last word is kept unchanged
        return text.trimEnd().removeSuffix(lastWord) + singularLastWord
    }

    // Singular to plural forms
    private val irregularPlurals = mapOf(
        "addendum" to "addenda",
        "aircraft" to "aircraft",
        "alga" to "algae",
        "alumna" to "alumnae",
        "alumnus" to "alumni",
        "alveolus" to "alveoli",
        "amoeba" to "amoebae",
        "analysis" to "analyses",
        "antenna" to "antennae",
        "antithesis" to "antitheses",
        "apex" to "apices",
        "appendix" to "appendices",
        "automaton" to "automata",
        "axis" to "axes",
        "bacillus" to "bacilli",
        "bacterium" to "bacteria",
        "baculum" to "bacula",
        "barracks" to "barracks",
        "basis" to "bases",
        "beau" to "beaux",
        "bison" to "bison",
        "buffalo" to "buffalo",
        "bureau" to "bureaus",
        "cactus" to "cacti",
        "calf" to "calves",
        "carcinoma" to "carcinomata",
        "carp" to "carp",
        "census" to "censuses",
        "chassis" to "chassis",
        "cherub" to "cherubim",
        "child" to "children",
        "château" to "châteaus",
        "cloaca" to "cloacae",
        "cod" to "cod",
        "codex" to "codices",
        "concerto" to "concerti",
        "consortium" to "consortia",
        "corpus" to "corpora",
        "crisis" to "crises",
        "criterion" to "criteria",
        "curriculum" to "curricula",
        "cystoma" to "cystomata",
        "datum" to "data",
        "deer" to "deer",
        "diagnosis" to "diagnoses",
        "die" to "dice",
        "dwarf" to "dwarfs",
        "echo" to "echoes",
        "elf" to "elves",
        "elk" to "elk",
        "ellipsis" to "ellipses",
        "embargo" to "embargoes",
        "emphasis" to "emphases",
        "erratum" to "errata",
        "faux pas" to "faux pas",
        "fez" to "fezes",
        "firmware" to "firmware",
        "fish" to "fish",
        "focus" to "foci",
        "foot" to "feet",
        "formula" to "formulae",
        "fungus" to "fungi",
        "gallows" to "gallows",
        "genus" to "genera",
        "glomerulus" to "glomeruli",
        "goose" to "geese",
        "graffito" to "graffiti",
        "grouse" to "grouse",
        "half" to "halves",
        "hamulus" to "hamuli",
        "hero" to "heroes",
        "hippopotamus" to "hippopotami",
        "hoof" to "hooves",
        "hovercraft" to "hovercraft",
        "hypothesis" to "hypotheses",
        "iliac" to "ilia",
        "incubus" to "incubi",
        "index" to "indices",
        "interstitium" to "interstitia",
        "kakapo" to "kakapo",
        "knife" to "knives",
        "larva" to "larvae",
        "leaf" to "leaves",
        "libretto" to "libretti",
        "life" to "lives",
        "loaf" to "loaves",
        "loculus" to "loculi",
        "locus" to "loci",
        "louse" to "lice",
        "man" to "men",
        "matrix" to "matrices",
        "means" to "means",
        "measles" to "measles",
        "media" to "media",
        "medium" to "media",
        "memorandum" to "memoranda",
        "millennium" to "millennia",
        "minutia" to "minutiae",
        "moose" to "moose",
        "mouse" to "mice",
        "nebula" to "nebulae",
        "nemesis" to "nemeses",
        "neurosis" to "neuroses",
        "news" to "news",
        "nucleolus" to "nucleoli",
        "nucleus" to "nuclei",
        "oasis" to "oases",
        "occiput" to "occipita",
        "offspring" to "offspring",
        "omphalos" to "omphaloi",
        "opus" to "opera",
        "ovum" to "ova",
        "ox" to "oxen",
        "paralysis" to "paralyses",
        "parenthesis" to "parentheses",
        "person" to "people",
        "phenomenon" to "phenomena",
        "phylum" to "phyla",
        "pike" to "pike",
        "polyhedron" to "polyhedra",
        "potato" to "potatoes",
        "primus" to "primi",
        "prognosis" to "prognoses",
        "quiz" to "quizzes",
        "radius" to "radii",
        "referendum" to "referenda",
        "salmon" to "salmon",
        "scarf" to "scarves",
        "scrotum" to "scrota",
        "self" to "selves",
        "seminoma" to "seminomata",
        "series" to "series",
        "sheep" to "sheep",
        "shelf" to "shelves",
        "shrimp" to "shrimp",
        "simulacrum" to "simulacra",
        "soliloquy" to "soliloquies",
        "spacecraft" to "spacecraft",
        "species" to "species",
        "spectrum" to "spectra",
        "squid" to "squid",
        "stimulus" to "stimuli",
        "stratum" to "strata",
        "swine" to "swine",
        "syconium" to "syconia",
        "syllabus" to "syllabi",
        "symposium" to "symposia",
        "synopsis" to "synopses",
        "synthesis" to "syntheses",
        "tableau" to "tableaus",
        "testis" to "testes",
        "that" to "those",
        "thesis" to "theses",
        "thief" to "thieves",
        "this" to "these",
        "thrombus" to "thrombi",
        "tomato" to "tomatoes",
        "tooth" to "teeth",
        "torus" to "tori",
        "trout" to "trout",
        "tuna" to "tuna",
        "umbilicus" to "umbilici",
        "uterus" to "uteri",
        "vertebra" to "vertebrae",
        "vertex" to "vertices",
        "veto" to "vetoes",
        "vita" to "vitae",
        "vortex" to "vortices",
        "watercraft" to "watercraft",
        "wharf" to "wharves",
        "wife" to "wives",
        "wolf" to "wolves",
        "woman" to "women",
    )

    // Plural to singular forms, used for the lookup in toSingular
    private val irregularSingulars = irregularPlurals.entries.associate { (singular, plural) -> plural to singular }
}
