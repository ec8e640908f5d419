/*
 * Function0 whose result depends on the mode byte. Mode 0 fetches the latest release JSON and
 * checks the version tag, the release page prefix, one matching installer asset, its size and an
 * optional digest. It then cross-checks an optional update.json manifest and returns an
 * AndroidReleaseInfo. Each failed check calls AndroidConstantsKt.throwIllegalArgument or
 * throwIllegalState with a message and returns null. Mode 1 wraps the two strings in a TaggedList;
 * any other mode picks one string by emptiness.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class UpdateChecker implements Function0 {

    /**
     * Selects the branch in invoke: 0, 1, or any other value.
     */
    public final byte mode;
    /**
     * Passed with every fetch in mode 0; in the other modes it is part of the result.
     */
    public final String currentVersion;
    public final String packageName;

    public UpdateChecker(byte mode, String currentVersion, String packageName) {
        this.mode = mode;
        this.currentVersion = currentVersion;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        String fallback = "";
        String packageName = this.packageName;
        String currentVersion = this.currentVersion;
        switch (mode) {
            case 0: {
                // The release text is fetched once and parsed twice: the first parse serves the
                // asset-URL lookups, the second the field checks below.
                String releaseText = UpdateSupport.fetchUpdateText(
                        "https://api.github.com/repos/example-user/music/releases/latest", currentVersion, false, 0, 12);
                kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                JsonObject releaseAssets = JsonUtils.asObject(json.parseToJsonElement(releaseText));
                // The manifest is optional. With no update.json asset, manifestText stays null and
                // the manifest checks are skipped.
                String manifestUrl = SuspendTask2.findUpdateAssetUrl(releaseAssets, "update.json");
                String manifestText;
                if (manifestUrl != null) {
                    manifestText = UpdateSupport.fetchUpdateText(manifestUrl, currentVersion, false, 0, 12);
                } else {
                    manifestText = null;
                }
                JsonObject release = JsonUtils.asObject(json.parseToJsonElement(releaseText));

                // Drafts and pre-releases are not offered as updates
                JsonElement draftFlag = (JsonElement) release.get("draft");
                // toBooleanStrictOrNull accepts only "true" or "false" exactly. A value such as
                // "True" gives null and does not block the release, and a missing flag passes too.
                if (draftFlag != null && Objects2.areEqual(
                        StringsKt.toBooleanStrictOrNull(JsonUtils.asPrimitive(draftFlag).getContent()), Boolean.TRUE)) {
                    AndroidConstantsKt.throwIllegalArgument("\u6682\u65e0\u6b63\u5f0f\u66f4\u65b0");
                    return null;
                }
                JsonElement prereleaseFlag = (JsonElement) release.get("prerelease");
                if (prereleaseFlag != null && Objects2.areEqual(
                        StringsKt.toBooleanStrictOrNull(JsonUtils.asPrimitive(prereleaseFlag).getContent()), Boolean.TRUE)) {
                    AndroidConstantsKt.throwIllegalArgument("\u6682\u65e0\u6b63\u5f0f\u66f4\u65b0");
                    return null;
                }

                String tagName = UpdateSupport.getStringField(release, "tag_name");
                String version;
                // Only a leading lowercase v is removed. A missing tag becomes empty and then
                // fails the pattern.
                if (tagName != null) {
                    version = StringsKt.removePrefix(tagName, "v");
                } else {
                    version = null;
                }
                if (version == null) {
                    version = "";
                }
                Pattern versionPattern = Pattern.compile("[0-9]+(?:[.][0-9]+){2,3}");
                if (!versionPattern.matcher(version).matches()) {
                    AndroidConstantsKt.throwIllegalArgument("\u53d1\u5e03\u7248\u672c\u4fe1\u606f\u4e0d\u5b8c\u6574");
                    return null;
                }

                String releasePage = UpdateSupport.getStringField(release, "html_url");
                if (releasePage == null) {
                    releasePage = "";
                }
                // Case-sensitive prefix check; a missing html_url becomes empty and fails.
                if (!StringsKt.startsWith(releasePage, "https://github.com/example-user/music/releases/tag/", false)) {
                    AndroidConstantsKt.throwIllegalArgument("\u53d1\u5e03\u9875\u9762\u5730\u5740\u65e0\u6548");
                    return null;
                }

                // The expected installer file name, built from the stripped version and the
                // package name; both the asset search and the manifest check compare against it.
                String assetName = UpdateSupport.buildApkName(version, packageName);
                JsonObject asset = null;
                JsonElement assetsNode = (JsonElement) release.get("assets");
                if (assetsNode != null) {
                    JsonArray assetArray = JsonUtils.asArray(assetsNode);
                    // collectionSizeOrDefault only presizes the list. Every element must be a JSON
                    // object for asObject.
                    int capacity = CollectionsKt.collectionSizeOrDefault(assetArray, 10);
                    ArrayList<JsonObject> assets = new ArrayList<>(capacity);
                    for (JsonElement node : (List<JsonElement>) assetArray) {
                        assets.add(JsonUtils.asObject(node));
                    }
                    // Exactly one asset must carry the expected name
                    boolean found = false;
                    // Zero matches leave asset null, and a second match resets it to null and
                    // stops. Both a missing and a duplicated name therefore reach the failure
                    // below.
                    for (JsonObject candidate : assets) {
                        if (!Objects2.areEqual(UpdateSupport.getStringField(candidate, "name"), assetName)) {
                            continue;
                        }
                        if (found) {
                            asset = null;
                            break;
                        }
                        asset = candidate;
                        found = true;
                    }
                }
                if (asset == null) {
                    AndroidConstantsKt.throwIllegalState("\u65b0\u7248\u5c1a\u672a\u63d0\u4f9b\u9002\u5408\u672c\u5ba2\u6237\u7aef\u7684\u5b89\u88c5\u5305");
                    return null;
                }

                String downloadUrl = UpdateSupport.getStringField(asset, "browser_download_url");
                if (downloadUrl == null) {
                    downloadUrl = "";
                }
                // A missing download URL becomes empty and must pass
                // UpdateSupport.isGithubReleaseUrl.
                if (!UpdateSupport.isGithubReleaseUrl(downloadUrl)) {
                    AndroidConstantsKt.throwIllegalArgument("\u5b89\u88c5\u5305\u4e0b\u8f7d\u5730\u5740\u65e0\u6548");
                    return null;
                }

                // A missing size, or one that fails to parse as a long, becomes 0, which the range
                // check rejects.
                JsonElement sizeNode = (JsonElement) asset.get("size");
                long size;
                if (sizeNode != null) {
                    JsonPrimitive sizePrimitive = JsonUtils.asPrimitive(sizeNode);
                    Long parsedSize = null;
                    try {
                        parsedSize = JsonUtils.toLong(sizePrimitive);
                    } catch (NumberFormatException ignored) {
                    }
                    if (parsedSize != null) {
                        size = parsedSize;
                    } else {
                        size = 0L;
                    }
                } else {
                    size = 0L;
                }
                // Accepted sizes run from 1 to 536870912 (2^29) inclusive; 0 and anything larger
                // fail.
                if (!(1L <= size && size < 536870913L)) {
                    AndroidConstantsKt.throwIllegalArgument("\u5b89\u88c5\u5305\u5927\u5c0f\u5f02\u5e38");
                    return null;
                }

                String digest = UpdateSupport.getStringField(asset, "digest");
                String sha256;
                // The digest is optional. A "sha256:" prefix is stripped, and the rest is kept
                // only if it is exactly 64 hex characters; otherwise it is treated as absent, not
                // as an error.
                if (digest != null) {
                    sha256 = StringsKt.removePrefix(digest, "sha256:");
                    Pattern hexPattern = Pattern.compile("[a-fA-F0-9]{64}");
                    if (!hexPattern.matcher(sha256).matches()) {
                        sha256 = null;
                    }
                } else {
                    sha256 = null;
                }

                Long versionCode;
                if (manifestText != null) {
                    JsonObject manifest = JsonUtils.asObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(manifestText));
                    // versionName must equal the stripped tag exactly: tag v2.0.1 needs "2.0.1".
                    if (!Objects2.areEqual(UpdateSupport.getStringField(manifest, "versionName"), version)) {
                        AndroidConstantsKt.throwIllegalArgument("\u66f4\u65b0\u6e05\u5355\u4e0e\u53d1\u5e03\u7248\u672c\u4e0d\u4e00\u81f4");
                        return null;
                    }
                    JsonElement versionCodeNode = (JsonElement) manifest.get("versionCode");
                    if (versionCodeNode == null) {
                        AndroidConstantsKt.throwIllegalState("\u66f4\u65b0\u7248\u672c\u7801\u65e0\u6548");
                        return null;
                    }
                    JsonPrimitive versionCodePrimitive = JsonUtils.asPrimitive(versionCodeNode);
                    versionCode = null;
                    try {
                        versionCode = JsonUtils.toLong(versionCodePrimitive);
                    } catch (NumberFormatException ignored) {
                    }
                    // Missing, unparseable and non-positive codes all fail: 0 or -5 is set to null
                    // at the next step and rejected.
                    if (versionCode == null) {
                        AndroidConstantsKt.throwIllegalState("\u66f4\u65b0\u7248\u672c\u7801\u65e0\u6548");
                        return null;
                    }
                    if (versionCode.longValue() <= 0L) {
                        versionCode = null;
                    }
                    if (versionCode == null) {
                        AndroidConstantsKt.throwIllegalState("\u66f4\u65b0\u7248\u672c\u7801\u65e0\u6548");
                        return null;
                    }

                    JsonElement packagesNode = (JsonElement) manifest.get("packages");
                    if (packagesNode == null) {
                        AndroidConstantsKt.throwIllegalState("\u66f4\u65b0\u6e05\u5355\u7f3a\u5c11\u672c\u5ba2\u6237\u7aef");
                        return null;
                    }
                    JsonArray packageArray = JsonUtils.asArray(packagesNode);
                    int packageCapacity = CollectionsKt.collectionSizeOrDefault(packageArray, 10);
                    ArrayList<JsonObject> packages = new ArrayList<>(packageCapacity);
                    for (JsonElement node : (List<JsonElement>) packageArray) {
                        packages.add(JsonUtils.asObject(node));
                    }
                    // Exactly one entry must describe this client
                    JsonObject packageEntry = null;
                    boolean packageFound = false;
                    // Same exactly-one rule as for assets: no entry, or two entries for this
                    // package name, fails.
                    for (JsonObject candidate : packages) {
                        if (!Objects2.areEqual(UpdateSupport.getStringField(candidate, "packageName"), packageName)) {
                            continue;
                        }
                        if (packageFound) {
                            packageEntry = null;
                            break;
                        }
                        packageEntry = candidate;
                        packageFound = true;
                    }
                    if (packageEntry == null) {
                        AndroidConstantsKt.throwIllegalState("\u66f4\u65b0\u6e05\u5355\u7f3a\u5c11\u672c\u5ba2\u6237\u7aef");
                        return null;
                    }
                    // The manifest entry must name the same installer file as the release asset
                    // chosen above.
                    if (!Objects2.areEqual(UpdateSupport.getStringField(packageEntry, "assetName"), assetName)) {
                        AndroidConstantsKt.throwIllegalArgument("\u66f4\u65b0\u6e05\u5355\u9644\u4ef6\u4e0d\u5339\u914d");
                        return null;
                    }
                    String manifestSha = UpdateSupport.getStringField(packageEntry, "sha256");
                    if (manifestSha == null) {
                        manifestSha = "";
                    }
                    Pattern hexPattern = Pattern.compile("[a-fA-F0-9]{64}");
                    if (!hexPattern.matcher(manifestSha).matches()) {
                        AndroidConstantsKt.throwIllegalArgument("\u66f4\u65b0\u6821\u9a8c\u503c\u65e0\u6548");
                        return null;
                    }
                    // A valid release digest must match the manifest value, ignoring case; the
                    // manifest checksum is the one kept.
                    if (sha256 != null && !sha256.equalsIgnoreCase(manifestSha)) {
                        AndroidConstantsKt.throwIllegalArgument("\u53d1\u5e03\u9644\u4ef6\u6821\u9a8c\u503c\u4e0d\u4e00\u81f4");
                        return null;
                    }
                    sha256 = manifestSha;
                } else {
                    // With no manifest there is no version code, and sha256 keeps the release
                    // digest result, possibly null.
                    versionCode = null;
                }

                String body = UpdateSupport.getStringField(release, "body");
                // The notes are cut to their first 32000 characters; a missing body becomes empty.
                String notes = StringsKt.take(body == null ? "" : body, 32000);
                String normalizedSha;
                if (sha256 != null) {
                    // Lowercased with Locale.ROOT, so the result does not depend on the device
                    // locale.
                    normalizedSha = sha256.toLowerCase(Locale.ROOT);
                } else {
                    normalizedSha = null;
                }
                AndroidReleaseInfo info = new AndroidReleaseInfo(version, versionCode, notes, releasePage, assetName, downloadUrl, size, normalizedSha);
                // The checksum list is read only when neither the manifest nor the digest gave a
                // checksum; the info built above is then replaced.
                if (normalizedSha == null) {
                    // Fall back to the checksum list published with the release
                    String sumsUrl = SuspendTask2.findUpdateAssetUrl(releaseAssets, "SHA256SUMS.txt");
                    String checksum;
                    if (sumsUrl != null) {
                        String sumsText = UpdateSupport.fetchUpdateText(sumsUrl, currentVersion, false, 0, 12);
                        // LineMatcher filters the checksum text line by line using the asset name.
                        // One match is used; none or several give a null checksum.
                        FilteringSequence matches = (FilteringSequence) SequencesKt.filter(new LineSequence(sumsText, (byte) 5), new LineMatcher((byte) 1, assetName));
                        java.util.Iterator iterator = new FilterIterator(matches);
                        Object single;
                        if (iterator.hasNext()) {
                            single = iterator.next();
                            if (iterator.hasNext()) {
                                single = null;
                            }
                        } else {
                            single = null;
                        }
                        checksum = (String) single;
                    } else {
                        checksum = null;
                    }
                    // A null checksum still produces a result, an AndroidReleaseInfo without a
                    // checksum.
                    info = new AndroidReleaseInfo(version, versionCode, notes, releasePage, assetName, downloadUrl, size, checksum);
                }
                return info;
            }
            case 1: {
                // Returns both constructor strings, current version first, in a new ArrayList
                // wrapped by TaggedList with tag 2.
                Object[] values = {currentVersion, packageName};
                Collection collection = Arrays.asList(values);
                ArrayList<Object> list = new ArrayList<>(collection);
                return new TaggedList(2, list);
            }
            default:
                // An empty currentVersion returns packageName; any other returns an empty string.
                // ("", "pkg") gives "pkg", and ("1.0", "pkg") gives "".
                return currentVersion.length() <= 0 ? packageName : fallback;
        }
    }
}
