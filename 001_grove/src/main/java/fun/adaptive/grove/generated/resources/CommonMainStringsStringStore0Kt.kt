/*
 * Declares one string store backed by a single strings.avs file and exposes its entries as
 * extension properties on Strings. Each getter passes its own property name as the key to get on
 * the shared store, so each property name and its key in the file must stay equal.
 */
package `fun`.adaptive.grove.generated.resources

import `fun`.adaptive.resource.file.FileResource
import `fun`.adaptive.resource.string.StringStoreResourceSet
import `fun`.adaptive.resource.string.Strings

/**
 * Not wrapped in lazy, so it is built when this file's top-level properties are initialized. It is
 * named "strings" and holds one FileResource with an empty second argument.
 */
public val commonMainStringsStringStore0: StringStoreResourceSet =StringStoreResourceSet(
         
        "strings",
        arrayOf(FileResource("/fun.adaptive.grove.generated.resources/strings/strings.avs", emptySet()))
 )

/**
 * Nothing is cached here; every read calls get on the store again.
 */
public val Strings.components: String
  get() = commonMainStringsStringStore0.get("components")

public val Strings.group: String
  get() = commonMainStringsStringStore0.get("group")

public val Strings.groupToolTip: String
  get() = commonMainStringsStringStore0.get("groupToolTip")

public val Strings.instructions: String
  get() = commonMainStringsStringStore0.get("instructions")

public val Strings.openForComponents: String
  get() = commonMainStringsStringStore0.get("openForComponents")

public val Strings.palette: String
  get() = commonMainStringsStringStore0.get("palette")

public val Strings.project: String
  get() = commonMainStringsStringStore0.get("project")

public val Strings.redoToolTip: String
  get() = commonMainStringsStringStore0.get("redoToolTip")

public val Strings.selectForInstructions: String
  get() = commonMainStringsStringStore0.get("selectForInstructions")

public val Strings.selectForState: String
  get() = commonMainStringsStringStore0.get("selectForState")

public val Strings.state: String
  get() = commonMainStringsStringStore0.get("state")

public val Strings.undoToolTip: String
  get() = commonMainStringsStringStore0.get("undoToolTip")

public val Strings.ungroupToolTip: String
  get() = commonMainStringsStringStore0.get("ungroupToolTip")
