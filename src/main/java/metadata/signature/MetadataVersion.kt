package metadata.signature

import version.VersionBase

// Version of the metadata format, compared by its major and minor numbers.
class MetadataVersion(versionArray: IntArray, val isPreRelease: Boolean) :
    VersionBase(versionArray.copyOf()) {

    /**
     * Versions built from bare numbers are never pre-release.
     */
    constructor(vararg numbers: Int) : this(numbers, false) {}

    /**
     * Returns true if this version is not newer than the newer of [metadataVersionFromLanguageVersion]
     * and the expected version.
     */
    fun isCompatibleWith(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        if (major == 2 && minor == 0 && LATEST.major == 1 && LATEST.minor == 8) {
            return true
        }

        // Pre-release versions expect the latest version, others the next minor one.
        val expectedVersion = if (isPreRelease) LATEST else NEXT_MINOR
        var actualVersion = metadataVersionFromLanguageVersion

        // Only major and minor count. An older given version is raised to the expected one, so a
        // non-pre-release 2.1 checked against 1.9 compares with 2.1 and passes, while 2.2 fails.
        if (expectedVersion.major > actualVersion.major ||
            expectedVersion.major == actualVersion.major && expectedVersion.minor > actualVersion.minor
        ) {
            actualVersion = expectedVersion
        }

        // Versions 0.x and 1.0 are never compatible.
        var actualLibraryVersion = this
        if (actualLibraryVersion.major == 0 || actualLibraryVersion.major == 1 && actualLibraryVersion.minor == 0) {
            return false
        }

        return !(actualLibraryVersion.major > actualVersion.major ||
                actualLibraryVersion.major == actualVersion.major && actualLibraryVersion.minor > actualVersion.minor
                )
    }

    companion object {
        /**
         * This must stay above the init block, because companion initializers run in order and
         * NEXT_MINOR reads LATEST.
         */
        val LATEST = MetadataVersion(2, 0, 0)
        val NEXT_MINOR: MetadataVersion

        init {
            val major = LATEST.major
            val minor = LATEST.minor
            // 1.9 rolls over to 2.0. Otherwise the minor number goes up by one, so LATEST 2.0.0
            // gives 2.1.0.
            NEXT_MINOR = if (major == 1 && minor == 9) {
                MetadataVersion(2, 0, 0)
            } else {
                MetadataVersion(major, minor + 1, 0)
            }
            MetadataVersion()
        }
    }
}
