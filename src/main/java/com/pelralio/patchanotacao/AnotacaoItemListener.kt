package com.pelralio.patchanotacao

/**
 * Marker for the notes list fragment; AnnotationAdapter keeps it as its listener.
 */
interface AnotacaoItemListener
