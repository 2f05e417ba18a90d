; Mess script "demo": what the demo room holds.
(assert (room (name "demo") (lamps 2)))
(assert (lamp (room "demo") (state off)))
(bind ?greeting "hello from the demo script")
