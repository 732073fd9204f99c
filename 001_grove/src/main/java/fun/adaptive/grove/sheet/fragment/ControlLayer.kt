package `fun`.adaptive.grove.sheet.fragment

import `fun`.adaptive.foundation.Adaptive
import `fun`.adaptive.foundation.value.observe
import `fun`.adaptive.grove.hydration.lfm.LfmDescendant
import `fun`.adaptive.grove.sheet.Handles
import `fun`.adaptive.grove.sheet.SheetViewBackend
import `fun`.adaptive.grove.sheet.operation.Add
import `fun`.adaptive.grove.sheet.operation.AddModel
import `fun`.adaptive.ui.api.box
import `fun`.adaptive.ui.api.dropTarget
import `fun`.adaptive.ui.api.maxSize
import `fun`.adaptive.ui.api.onDrop
import `fun`.adaptive.ui.api.onKeyDown
import `fun`.adaptive.ui.api.onMove
import `fun`.adaptive.ui.api.onPrimaryDown
import `fun`.adaptive.ui.api.onPrimaryUp
import `fun`.adaptive.ui.instruction.event.EventModifier
import `fun`.adaptive.ui.instruction.input.TabIndex
import `fun`.adaptive.ui.instruction.layout.Frame

/**
 * The control layer of the sheet.
 *
 * A drop target that adds dropped models to the sheet, with a box inside that forwards
 * pointer and key events to the backend. When the control frame is known, the controls
 * (borders and handles) are shown in it.
 */
@Adaptive
fun controlLayer(viewBackend: SheetViewBackend) {

   // controlFrame is read from the backend's store, so the controls follow the frame the backend
   // keeps there.
   val controlFrame = observe { viewBackend.controlFrameStore }

   // Drops whose data is not an LfmDescendant, or that carry no transfer data, are ignored.
   dropTarget(
      onDrop(true) { event ->
         val dropped = event.transferData?.data as? LfmDescendant ?: return@onDrop
         // Add refers to the dropped model only by its uuid, so AddModel is sent to the backend
         // first.
         viewBackend += AddModel(dropped)
         // The drop position's left and top become the placement, so the model lands where it was
         // dropped.
         viewBackend += Add(event.position.left, event.position.top, dropped.uuid)
      }
   ) {
      // all events are present on this Box
      box(
         maxSize .. TabIndex(0),
         onPrimaryDown { mouseEvent ->
            viewBackend.onTransformStart(mouseEvent.position, mouseEvent.contains(EventModifier.SHIFT))
         },
         onMove { mouseEvent ->
            viewBackend.onTransformChange(mouseEvent.position)
         },
         onPrimaryUp { mouseEvent ->
            viewBackend.onTransformEnd(mouseEvent.position, mouseEvent.contains(EventModifier.SHIFT))
         },
         onKeyDown { keyEvent ->
            keyEvent.preventDefault()
            // preventDefault runs before this check, so a key without keyInfo still has its
            // default action suppressed.
            val keyInfo = keyEvent.keyInfo ?: return@onKeyDown
            viewBackend.onKeyDown(keyInfo, keyEvent.modifiers)
         }
      ) {
         // show the controls only when the control frame is known (stored in the backend.controlFrameStore)
         if (controlFrame != Frame.NaF) {
            controls(controlFrame, viewBackend)
         }
      }
   }
}

/**
 * Each border and handle only records itself as the backend's active handle on primary down;
 * pointer moves go to the outer box's handlers.
 */
@Adaptive
private fun controls(selectedFrame: Frame, viewBackend: SheetViewBackend) {

   // All borders and handles are laid out inside the selected frame.
   box(selectedFrame) {

      // top
      box(ControlStyles.topBorder, onPrimaryDown { viewBackend.setActiveHandle(Handles.TOP_BORDER) }) { }

      // end
      box(ControlStyles.endBorder, onPrimaryDown { viewBackend.setActiveHandle(Handles.RIGHT_BORDER) }) { }

      // bottom
      box(ControlStyles.bottomBorder, onPrimaryDown { viewBackend.setActiveHandle(Handles.BOTTOM_BORDER) }) { }

      // start
      box(ControlStyles.startBorder, onPrimaryDown { viewBackend.setActiveHandle(Handles.LEFT_BORDER) }) { }


      // left top
      box(ControlStyles.startTopHandle, onPrimaryDown { viewBackend.setActiveHandle(Handles.LEFT_TOP) }) { }

      // left center
      box(ControlStyles.startCenterHandle, onPrimaryDown { viewBackend.setActiveHandle(Handles.LEFT_CENTER) }) { }

      // left bottom
      box(ControlStyles.startBottomHandle, onPrimaryDown { viewBackend.setActiveHandle(Handles.LEFT_BOTTOM) }) { }


      // top center
      box(ControlStyles.topCenterHandle, onPrimaryDown { viewBackend.setActiveHandle(Handles.TOP_CENTER) }) { }

      // bottom center
      box(ControlStyles.bottomCenterHandle, onPrimaryDown { viewBackend.setActiveHandle(Handles.BOTTOM_CENTER) }) { }


      // right top
      box(ControlStyles.endTopHandle, onPrimaryDown { viewBackend.setActiveHandle(Handles.RIGHT_TOP) }) { }

      // right center
      box(ControlStyles.endCenterHandle, onPrimaryDown { viewBackend.setActiveHandle(Handles.RIGHT_CENTER) }) { }

      // right bottom
      box(ControlStyles.endBottomHandle, onPrimaryDown { viewBackend.setActiveHandle(Handles.RIGHT_BOTTOM) }) { }
   }
}
