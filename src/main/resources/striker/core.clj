(ns striker.core
  (:gen-class))

(defn -main
  "Prints the command-line arguments, space-separated, on one line."
  [& args]
  (apply println args))
