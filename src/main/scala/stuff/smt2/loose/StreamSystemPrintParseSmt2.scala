/*
 * Printer-parser for stream systems, with the dotted rational-literal form.
 */
package stuff.smt2.loose

class StreamSystemPrintParseSmt2 extends LooseCoreSmt2 with RatLitNodeSmt2 with StreamSystemSmt2
